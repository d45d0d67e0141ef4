/*
 * An Activity subclass that adds nothing to the platform's default Activity.
 */
package app.ui;

import android.app.Activity;

public class PlainActivity extends Activity {
}

/*
 * Activity that finishes itself right after creation, without setting any content.
 */
package app.blank;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();

    }
}

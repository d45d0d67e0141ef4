package app.test;

import android.app.Instrumentation;
import android.os.Bundle;

/**
 * Instrumentation that reports completion as soon as it is created.
 */
public class FinishingInstrumentation extends Instrumentation {
    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // Ends the instrumentation at once with result code 0 and no results.
        finish(0, null);
    }
}

/*
 * Queries a content provider whose authority is the app's package name plus a fixed suffix, then
 * closes the cursor unread. A null context or a null cursor ends the call quietly, and a throwable
 * from the query goes to ErrorReporter.
 */
package app.provider.ping;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.cache.strings.StringTable;
import base.common.lib.component.core.BaseComponent;
import shell.runtime.diag.report.ErrorReporter;

public class ProviderPinger extends BaseComponent {
    public static void pingProvider(Context context) {
        if (context == null) {
            return;
        }

        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://" + context.getPackageName() + ".p3"), null, null, null, null);
            if (cursor == null) {
                return;
            }
        } catch (Throwable th) {
            try {
                ErrorReporter.report(StringTable.reportTag(), th);
                return;
            } catch (Throwable th1) {
                throw th1;
            }
        }
        // Errors while closing are ignored.
        try {
            cursor.close();
        } catch (Throwable th) {
        }
    }
}

/*
 * Queries the app's own content provider at the authority formed by the package name plus ".p2"
 * and discards the result. Any error is logged and ends the call, and a non-null cursor is closed
 * in finally.
 */
package app.provider.probe;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logging.core.api.output.Logger2;
import sdk.core.runtime.provider.base.ProbeBase;
import app.cache.strings.StringTable;

public class ProviderProbe extends ProbeBase {
    public static void probeProvider(Context ctx) {
        if (ctx == null){
            return;
        }
        Cursor cursor = null;

        try {
            ContentResolver contentResolver = ctx.getContentResolver();
            // No rows are read; the query only has to run, and a null cursor simply returns.
            cursor = contentResolver.query(Uri.parse("content://" + ctx.getPackageName() + ".p2"), null, null, null, null);

            if (cursor == null){
                return;
            }

        } catch (Throwable e) {
            Logger2.error(StringTable.getLogTag(), e);
            return;
        } finally {
            // A failure while closing is swallowed so that it cannot escape the probe.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable t) {
                // Ignored.
            }
        }
    }
}

/*
 * Debug hook for upload events: when the app-log print flag is on, it logs event, category and
 * JSON through Logger2, and any Throwable raised there is swallowed.
 */
package ad.upload;

import java.util.List;

import app.solvevik.core.DpDebugHelper;
import app.util.storage.Logger2;

import org.json.JSONObject;

public class UploadFilter {
    public static UploadFilter instance = new UploadFilter();

    public void filter(String event, String category, JSONObject eventJson, List<JsonProcessor> whiteJsonProcessors){
        try {
            if (DpDebugHelper.DebugFlags.isApplogPrint()){
                Logger2.debug("UploadFilter", event +"="+category + "="+eventJson);
            }
        } catch (Throwable e) {
            // logging failures are ignored
        }
    }
}

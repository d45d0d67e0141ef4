/*
 * Hook that takes a JSONObject and returns a processed JSONObject.
 */
package ad.upload;

import org.json.JSONObject;

/**
 * 处理json
 */
public interface JsonProcessor {
    JSONObject process(JSONObject extral);
}

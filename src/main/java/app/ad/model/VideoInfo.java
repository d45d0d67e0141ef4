/*
 * Video metadata whose size, width and height can be filled lazily from a JSON payload. Each of
 * those three getters returns its stored field. When a payload is set and that field is 0 or less,
 * the getter first calls parseVideoList, which reads video_list.video_1 and overwrites all three
 * fields together. Aspect ratio and source are plain stored values that are never parsed.
 */
package app.ad.model;

import app.util.storage.JsonHelper;

import org.json.JSONObject;

public class VideoInfo {
    public long videoSize;
    public int videoWidth;
    public int videoHeight;
    public float aspectRatio;
    public JSONObject payload;
    public String source;

    public int getVideoHeight() {
        // If the payload lacks the key, the parsed value stays 0 and the next call parses again,
        // so the payload is reread on every call until a positive value is stored.
        if (payload != null && videoHeight <= 0) {
            parseVideoList();
            return videoHeight;
        }
        return videoHeight;
    }

    public long getVideoSize() {
        if (payload != null && videoSize <= 0) {
            parseVideoList();
            return videoSize;
        }
        return videoSize;
    }

    public void setSource(String src) {
        this.source = src;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getSource() {
        return source;
    }

    public void setPayload(JSONObject data) {
        this.payload = data;
    }

    public int getVideoWidth() {
        if (payload != null && videoWidth <= 0) {
            parseVideoList();
            return videoWidth;
        }
        return videoWidth;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float ratio) {
        this.aspectRatio = ratio;
    }

    // Reads size and dimensions from payload.video_list.video_1
    public final void parseVideoList() {
        if (payload == null) return;
        try {
            JSONObject videoList = JsonHelper.optJsonObject(payload, "video_list");
            if (videoList == null) return;
            JSONObject video1 = JsonHelper.optJsonObject(videoList, "video_1");
            if (video1 == null) return;
            // These fields are assigned only once both nested objects exist, and 0 is passed as
            // the default for each. If either object is absent, the old values are kept. Any
            // throwable is swallowed, leaving whatever had already been assigned.
            videoSize = JsonHelper.optLong(video1, "size", 0L);
            videoWidth = JsonHelper.optInt(video1, "vwidth", 0);
            videoHeight = JsonHelper.optInt(video1, "vheight", 0);
        } catch (Throwable ignored) {
        }
    }

    public void stubSetName(String val) {
    }

    public void stubSetFlag(boolean val) {
    }

    public void stubSetCount(int val) {
    }

    public void stubSetTitle(String val) {
    }

    public void stubSetLabel(String val) {
    }

    public void stubSetTag(String val) {
    }
}

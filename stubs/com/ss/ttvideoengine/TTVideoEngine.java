// Stand-in for the ByteDance video engine (com.ss.ttvideoengine, not served): no engine, so it has no version.
package com.ss.ttvideoengine;

public class TTVideoEngine {
    public static String getEngineVersion() {
        return "";
    }
}

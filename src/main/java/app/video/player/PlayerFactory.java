/*
 * Builds every player and reads the engine version from TTVideoEngine; createPlayer returns a new
 * EnginePlayer for each call.
 */
package app.video.player;

import android.content.Context;

import com.ss.ttvideoengine.TTVideoEngine;

public class PlayerFactory {

    public static String getEngineVersion() {
        return TTVideoEngine.getEngineVersion();
    }

    public static AbstractPlayer createPlayer(Context context) {
        return new EnginePlayer(context);
    }
}

/*
 * Handles only the release phase of a sticker touch. It builds a one-entry parameter map from
 * decoded strings, calls ActionRunner.runKey and broadcasts a decoded event name with those
 * parameters. It then passes a decoded message to the info method of the object from
 * ResourceLoader and refreshes the sticker view.
 */
package app.sticker.action;

import android.view.MotionEvent;

import app.databinding.internal.layout.ListenerBroadcaster;
import app.actions.runner.ActionRunner;
import app.image.ResourceLoader;
import app.security.text.codec.impl.StringDecoder;
import app.security.text.codec.impl.TextDecoder;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;
import java.util.Map;

public class StickerAnalyticsListener implements StickerTouchListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Map<String,String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 177), TextDecoder.decode(new byte[]{}, 42));
        ActionRunner.runKey();
        ListenerBroadcaster.broadcastEvent(StringDecoder.decode(new byte[]{}, 106), params);
        ResourceLoader.INSTANCE.loadResource().info(TextDecoder.decode(new byte[]{}, 186));
        stickerView.refresh();
    }

}

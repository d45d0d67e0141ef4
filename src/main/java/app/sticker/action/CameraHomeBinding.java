/*
 * Handles touches on a sticker view's icon. A press goes to the view's own icon handling and
 * movement is ignored. A release records the action, but only when the view has an operation
 * listener, and then reports the current sticker to that listener.
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;
import java.util.Map;

import app.actions.runner.ActionRunner;
import app.image.ResourceLoader;
import app.databinding.internal.layout.ListenerBroadcaster;
import app.strings.AltByteStringDecoder;
import app.strings.ByteStringDecoder;

public class CameraHomeBinding implements StickerTouchListener {

        @Override
        public void onActionDown(StickerView stickerView, MotionEvent event) {
            stickerView.onIconTouchDown(event);
        }

        @Override
        public void onActionMove(StickerView stickerView, MotionEvent event) {

        }

        @Override
        public void onActionUp(StickerView stickerView, MotionEvent event) {
            if (stickerView.getOnStickerOperationListener() != null) {
                Map<String, String> hashMap = new HashMap<>();
                // This one-entry map, with key and value both from the decoder, is the payload of
                // the broadcast two lines below.
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 132), ByteStringDecoder.decode(new byte[]{}, 115));
                ActionRunner.runKey83();
                ListenerBroadcaster.broadcastEvent(AltByteStringDecoder.decode(new byte[]{}, 18),hashMap);
                ResourceLoader.INSTANCE.loadResource().info(ByteStringDecoder.decode(new byte[]{}, 14));
                // Runs last, after the action, broadcast and log, with the sticker that is current
                // at release.
                stickerView.getOnStickerOperationListener().onStickerOperation(stickerView.getCurrentSticker());
            }
        }
}

/*
 * Chooses the edit action type for a released sticker touch.
 */
package app.sticker.action;

import app.databinding.internal.layout.ListenerBroadcaster;
import app.actions.runner.ActionRunner;
import app.image.ResourceLoader;
import app.security.text.codec.impl.StringDecoder;
import app.security.text.codec.impl.TextDecoder;

import java.util.HashMap;
import java.util.Map;

public class StickerEditTouchListener extends AbstractStickerTouchListener {


    @Override
    public int getActionType() {
        Map<String,String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 31), TextDecoder.decode(new byte[]{}, 70));
        ActionRunner.runKey();
        ListenerBroadcaster.broadcastEvent(StringDecoder.decode(new byte[]{}, 224), params);
        ResourceLoader.INSTANCE.loadResource().info(TextDecoder.decode(new byte[]{}, 160));
        int ACTION_TYPE_EDIT=1;
        return ACTION_TYPE_EDIT;
    }
}

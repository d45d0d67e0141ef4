/*
 * Provides empty down and move handlers. On release it stores the action type chosen by the
 * subclass on the sticker view, so subclasses supply only getActionType.
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public abstract class AbstractStickerTouchListener implements StickerTouchListener {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        int type = getActionType();
        stickerView.setActionType(type);
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    public abstract int getActionType();

}

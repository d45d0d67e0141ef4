/*
 * Receives a sticker view's touch events split into press, move and release, each with the view
 * and the raw MotionEvent.
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public interface StickerTouchListener {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}

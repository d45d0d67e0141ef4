package app.sticker.action;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public interface StickerTouchListener {

    void onDown(StickerView stickerView, MotionEvent event);

    void onMove(StickerView stickerView, MotionEvent event);

    void onUp(StickerView stickerView, MotionEvent event);
}

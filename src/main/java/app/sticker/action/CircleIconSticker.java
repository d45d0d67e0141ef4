/*
 * A drawable sticker that also carries a circle, given by center and radius and drawn beneath its
 * drawable, plus an integer icon type fixed at construction. Touch callbacks are only passed on to
 * an optional delegate listener, so press, move and release behave as that listener does.
 */
package app.sticker.action;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public class CircleIconSticker extends DrawableSticker implements StickerTouchListener{
    /**
     * The default radius is 30 canvas units. The center stays at 0,0 until the setters run.
     */
    public float radius = 30.0f;
    public float centerX;
    public float centerY;
    public StickerTouchListener listener;

    public int getIconType() {
        return iconType;
    }

    public int iconType = 0;

    public CircleIconSticker(Drawable drawable,int iconType){
        super(drawable);
        this.iconType = iconType;
    }




    public float getCenterX() {
        return centerX;
    }


    public void setListener(StickerTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Draws the circle with the caller's paint, then the drawable, so the drawable covers the
     * circle where they overlap.
     */
    public void drawIcon(Canvas canvas, Paint paint){
        canvas.drawCircle(centerX,centerY,radius,paint);
        super.draw(canvas);
    }

    public float getRadius() {
        return radius;
    }



    public void setCenterX(float cx){
        centerX = cx;
    }

    public void setCenterY(float cy) {
        this.centerY = cy;
    }

    public float getCenterY() {
        return centerY;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        // With no listener set, the event is dropped; each callback checks this separately.
        if(listener!=null){
            listener.onActionDown(stickerView,event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if(listener!=null){
            listener.onActionMove(stickerView,event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if(listener!=null){
            listener.onActionUp(stickerView,event);
        }
    }
}

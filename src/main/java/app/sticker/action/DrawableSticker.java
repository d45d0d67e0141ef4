/*
 * Wraps a Drawable as a sticker sized by its intrinsic width and height and draws it through the
 * item's matrix.
 */
package app.sticker.action;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends BaseStickerItem {

    public Drawable drawable;
    public Rect drawableBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are fixed here from the intrinsic size, so assigning a new drawable later
        // changes getWidth and getHeight but not the drawn rectangle.
        drawableBounds = new Rect(
                0,
                0,
                getWidth(),
                getHeight()
        );
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);
        canvas.restore();
    }


    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }
}

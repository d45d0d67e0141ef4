package com.vellafen.admodule.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The ad picture view: an image view that skips drawing once its bitmap has been recycled (ad
 * pictures are recycled when the ad is released while the view may still be on screen).
 */
public class CompatRecycledImageView extends AppCompatImageView {
    public CompatRecycledImageView(Context context) {
        super(context);
    }

    public CompatRecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatRecycledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }
        }
        super.onDraw(canvas);
    }
}

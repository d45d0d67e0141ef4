package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for hedgehog's RatingBar (com.hedgehog.ratingbar, not served): a row of five stars
 * (plain solid squares), as many filled as set.
 */
public class RatingBar extends View {
    private static final int STARS = 5;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int star;

    /**
     * Custom XML attributes such as the star count or star images are ignored in this stub, unlike
     * the library, which reads them from attrs.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        empty.setColor(Color.LTGRAY);
    }

    public void setStar(int star) {
        this.star = Math.max(0, Math.min(STARS, star));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            float left = i * getWidth() / (float) STARS;
            canvas.drawRect(left, 0, left + size * 0.8f, size * 0.8f, i < star ? filled : empty);
        }
    }
}

package app.game.sdk.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line text that shrinks from its largest size (mMaxTextSize, pixels) down to its smallest
 * (mMinTextSize) until it fits its width less mMargin on each side.
 */
public class AutoSizeTextView extends TextView {
    private float mMaxTextSize;
    private float mMinTextSize;
    private int mMargin;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public void setmMaxTextSize(float size) {
        mMaxTextSize = size;
    }

    public void setmMinTextSize(float size) {
        mMinTextSize = size;
    }

    public void setmMargin(int margin) {
        mMargin = margin;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight() - 2 * mMargin;
        if (available <= 0 || mMaxTextSize <= 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        float size = mMaxTextSize;
        paint.setTextSize(size);
        String text = getText().toString();
        while (size > mMinTextSize && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}

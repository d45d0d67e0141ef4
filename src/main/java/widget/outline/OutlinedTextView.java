/*
 * Draws text with a black outline by keeping a second TextView that is never attached to a parent
 * and is painted as a 2px stroke. onMeasure copies this view's text into the copy and measures it,
 * onLayout gives the copy the same bounds, and onDraw paints the copy underneath the normal text.
 */
package widget.outline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class OutlinedTextView extends TextView {
    public TextView outlineView;

    public OutlinedTextView(Context context) {
        super(context);
        outlineView = new TextView(context);
        init();
    }

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineView = new TextView(context, attrs);
        init();
    }

    public OutlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlineView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        TextPaint outlinePaint = outlineView.getPaint();
        outlinePaint.setStrokeWidth(2);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlineView.setTextColor(0xFF000000);
        // Gravity is copied only once here, so later gravity changes on this view do not reach the
        // outline.
        outlineView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is painted first, so the fill drawn on top covers the inner half of the
        // stroke.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        CharSequence outlineText = outlineView.getText();
        // Text is synchronized on each measure pass, and postInvalidate requests a redraw when the
        // text differs.
        if (outlineText == null || !outlineText.equals(getText())) {
            outlineView.setText(getText());
            postInvalidate();
        }
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The copy shares the same layout params so that it sizes like this view.
        outlineView.setLayoutParams(params);
    }
}

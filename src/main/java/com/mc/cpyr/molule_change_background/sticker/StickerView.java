/*
 * Keeps an ordered list of stickers drawn over the layout's children, plus one current sticker
 * framed by a border with three round icons at its corners. ACTION_DOWN picks an icon or the
 * topmost sticker under the finger and snapshots that sticker's matrix. ACTION_MOVE builds each
 * new matrix from the snapshot, translating it, or scaling and rotating it about the centre after
 * onIconTouchDown. ACTION_UP or ACTION_CANCEL ends both. Icons get their own down, move and up
 * events through their listeners.
 */
package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.sticker.action.BaseStickerItem;
import app.sticker.action.CameraHomeBinding;
import app.sticker.action.CircleIconSticker;
import app.sticker.action.StickerAnalyticsListener;
import app.sticker.action.StickerEditTouchListener;
import app.sticker.action.StickerTouchListener;

/** The change-background editor's sticker layer: stickers dragged by touch, and on the current one the icons
 *  that flip it, zoom and rotate it, and refresh the layer (their listeners are the app.sticker.action ones). */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerOperation(BaseStickerItem sticker);
    }

    /**
     * Draw order: later entries paint on top.
     */
    private final List<BaseStickerItem> stickers = new ArrayList<>();
    /**
     * Index i of an icon puts it on the current sticker's corner i+1 in dispatchDraw.
     */
    private final List<CircleIconSticker> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Captured on touch-down or in onIconTouchDown; each move starts from this copy, so per-event
     * changes never pile up.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Shared by the zoom code, angle and insideView, and refilled by mapCenterPoint or getCenter
     * before each of them uses it.
     */
    private final PointF center = new PointF();
    private final float[] point = new float[2];
    private final float[] mapped = new float[2];
    private BaseStickerItem currentSticker;
    private CircleIconSticker touchedIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked;
    private boolean constrained;
    /**
     * Set by onIconTouchDown and cleared on up or cancel; while it is set, moves scale and rotate
     * instead of translating.
     */
    private boolean zooming;
    private float downX, downY, downDistance, downAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3f);
        // icon() reads icons.size() before each add, so these three get indices 0, 1 and 2 in this
        // order.
        icons.add(icon(Color.RED, new StickerAnalyticsListener()));
        icons.add(icon(Color.BLUE, new StickerEditTouchListener()));
        icons.add(icon(Color.GREEN, new CameraHomeBinding()));
    }

    private CircleIconSticker icon(int color, StickerTouchListener listener) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        shape.setSize(40, 40);
        CircleIconSticker icon = new CircleIconSticker(shape, icons.size());
        icon.setListener(listener);
        return icon;
    }

    public StickerView addSticker(BaseStickerItem sticker) {
        float scale = 1f;
        // Fits the sticker into half the view on each axis and centres it; e.g. a 400x200 sticker
        // in an 800x600 view gets scale min(1, 1.5) = 1 and offset (200, 200). If any size is 0,
        // the scale stays 1.
        if (getWidth() > 0 && getHeight() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        sticker.setMatrix(matrix);
        // The new sticker goes on top and becomes current, so its border and icons show at once.
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    public StickerView setLocked(boolean locked) {
        // While locked, the border and icons are not drawn and touches go to FrameLayout's own
        // handling.
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        // Only drags are checked against it; zooming and rotating are not.
        this.constrained = constrained;
        return this;
    }

    public BaseStickerItem getCurrentSticker() {
        return currentSticker;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /** Flips the current sticker: bit 1 horizontally, bit 2 vertically. */
    public void setActionType(int type) {
        if (currentSticker == null) return;
        currentSticker.getCenter(center);
        Matrix flip = new Matrix();
        // preConcat applies the flip before the sticker's own matrix, about the point getCenter
        // gives. Type 3 flips both axes, and type 0 leaves the matrix as it was but still redraws.
        flip.setScale((type & 1) != 0 ? -1 : 1, (type & 2) != 0 ? -1 : 1, center.x, center.y);
        currentSticker.getMatrix().preConcat(flip);
        // The flags toggle, so two flips on the same axis bring them back.
        if ((type & 1) != 0) currentSticker.setFlippedHorizontal(!currentSticker.isFlippedHorizontal());
        if ((type & 2) != 0) currentSticker.setFlippedVertical(!currentSticker.isFlippedVertical());
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    /** Starts zooming and rotating the current sticker about its centre from this touch. */
    public void onIconTouchDown(MotionEvent event) {
        if (currentSticker == null) return;
        currentSticker.mapCenterPoint(center, mapped, point);
        // Baseline for the gesture: a later move at twice this distance scales by 2, and one 90
        // degrees further round turns by 90.
        downDistance = (float) Math.hypot(event.getX() - center.x, event.getY() - center.y);
        downAngle = angle(event);
        // Resnapshots, so the zoom starts from the sticker's present pose, not the one from the
        // earlier touch-down.
        downMatrix.set(currentSticker.getMatrix());
        zooming = true;
    }

    private float angle(MotionEvent event) {
        // Ranges from -180 to 180 degrees; a jump of 360 across that seam gives the same turn in
        // postRotate.
        return (float) Math.toDegrees(Math.atan2(event.getY() - center.y, event.getX() - center.x));
    }

    public Bitmap createBitmap() {
        BaseStickerItem current = currentSticker;
        // With no current sticker the border and icons stay out of the bitmap; the sticker is put
        // back afterwards. A 0x0 view yields a 1x1 bitmap, because createBitmap rejects zero
        // sizes.
        currentSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        currentSticker = current;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (BaseStickerItem sticker : stickers) sticker.draw(canvas);
        if (locked || currentSticker == null) return;
        // fillCorners gives four points and mapPoints puts them in view space. The lines join
        // p0-p1, p0-p2, p1-p3 and p2-p3, so p0 and p3 are opposite corners.
        float[] corners = new float[8];
        currentSticker.fillCorners(corners);
        float[] c = new float[8];
        currentSticker.mapPoints(c, corners);
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        for (int i = 0; i < icons.size(); i++) {
            CircleIconSticker icon = icons.get(i);
            // Icon i goes on corner i+1, so the first corner gets none. The centres saved here are
            // what iconAt tests against later.
            icon.setCenterX(c[2 * (i + 1)]);
            icon.setCenterY(c[2 * (i + 1) + 1]);
            Matrix m = new Matrix();
            // Offsets by half the size so the icon's centre, not its top-left, lands on the
            // corner.
            m.setTranslate(icon.getCenterX() - icon.getWidth() / 2f, icon.getCenterY() - icon.getHeight() / 2f);
            icon.setMatrix(m);
            icon.drawIcon(canvas, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Icons count only when a sticker is current, since only then are they drawn; an
                // icon that is hit takes the whole gesture.
                touchedIcon = currentSticker == null ? null : iconAt(downX, downY);
                if (touchedIcon != null) {
                    touchedIcon.onActionDown(this, event);
                    return true;
                }
                // A touch on empty space clears the current sticker and returns false, so the rest
                // of that gesture does not come here.
                currentSticker = stickerAt(downX, downY);
                if (currentSticker != null) downMatrix.set(currentSticker.getMatrix());
                invalidate();
                return currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null) touchedIcon.onActionMove(this, event);
                if (currentSticker == null) return true;
                Matrix moved = new Matrix(downMatrix);
                if (zooming) {
                    // Scale is the ratio of distances; a downDistance of 0 falls back to 1 to
                    // avoid dividing by zero.
                    float scale = downDistance == 0 ? 1 : (float) Math.hypot(event.getX() - center.x, event.getY() - center.y) / downDistance;
                    moved.postScale(scale, scale, center.x, center.y);
                    moved.postRotate(angle(event) - downAngle, center.x, center.y);
                } else if (touchedIcon == null) {
                    moved.postTranslate(event.getX() - downX, event.getY() - downY);
                    // A drag that would put the sticker's centre outside the view is dropped, so
                    // the last accepted matrix stays.
                    if (constrained && !insideView(moved)) return true;
                } else {
                    // An icon touch that started no zoom leaves the matrix unchanged.
                    return true;
                }
                currentSticker.setMatrix(moved);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like up, so a cancelled gesture keeps the pose reached so far.
                if (touchedIcon != null) touchedIcon.onActionUp(this, event);
                touchedIcon = null;
                zooming = false;
                return true;
            default:
                return true;
        }
    }

    private boolean insideView(Matrix matrix) {
        currentSticker.getCenter(center);
        float[] c = {center.x, center.y};
        matrix.mapPoints(c);
        // Edges count as inside; e.g. in an 800x600 view a centre mapped to (800, 0) passes and
        // (801, 0) does not.
        return c[0] >= 0 && c[1] >= 0 && c[0] <= getWidth() && c[1] <= getHeight();
    }

    private CircleIconSticker iconAt(float x, float y) {
        // The first icon in list order whose circle holds the point wins.
        for (CircleIconSticker icon : icons) {
            if (Math.hypot(x - icon.getCenterX(), y - icon.getCenterY()) <= icon.getRadius()) return icon;
        }
        return null;
    }

    private BaseStickerItem stickerAt(float x, float y) {
        // Searched from the end, so where stickers overlap the one drawn last, on top, is picked.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).containsPoint(new float[]{x, y})) return stickers.get(i);
        }
        return null;
    }
}

/*
 * Models a sticker as a local width-by-height rectangle placed on screen by a Matrix, with flags
 * that mirror its corners. Helpers map its corners and center through that matrix, read its
 * rotation from the matrix entries, and hit-test points by undoing that rotation. The float arrays
 * and RectF are scratch buffers reused on every call, so calls on one item must not overlap.
 */
package app.sticker.action;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

@SuppressWarnings("WeakerAccess")
public abstract class BaseStickerItem {

    public final float[] matrixValues = new float[9];

    public final float[] transformedPoints = new float[8];

    public final float[] mappedPoint = new float[2];

    public final float[] boundsPoints = new float[8];

    public final float[] cornerPoints = new float[8];

    public final RectF bounds = new RectF();

    public final Matrix matrix = new Matrix();


    public boolean flippedVertical;

    public boolean flippedHorizontal;

    public abstract void draw(Canvas canvas);



    public abstract Drawable getDrawable();

    public abstract int getHeight();

    public abstract int getWidth();

    /**
     * Writes four corners as x,y pairs in the order top-left, top-right, bottom-left,
     * bottom-right, swapping x when flipped horizontally and y when flipped vertically. For a 100
     * by 50 sticker flipped horizontally this gives 100,0 0,0 100,50 0,50.
     */
    public void fillCorners(float[] points) {
        if (!flippedHorizontal) {
            if (!flippedVertical) {
                points[0] = 0;
                points[1] = 0;
                points[2] = getWidth();
                points[3] = 0;
                points[4] = 0;
                points[5] = getHeight();
                points[6] = getWidth();
                points[7] = getHeight();
            } else {
                points[0] = 0;
                points[1] = getHeight();
                points[2] = getWidth();
                points[3] = getHeight();
                points[4] = 0;
                points[5] = 0;
                points[6] = getWidth();
                points[7] = 0;
            }
        } else {
            if (!flippedVertical) {
                points[0] = getWidth();
                points[1] = 0;
                points[2] = 0;
                points[3] = 0;
                points[4] = getWidth();
                points[5] = getHeight();
                points[6] = 0;
                points[7] = getHeight();
            } else {
                points[0] = getWidth();
                points[1] = getHeight();
                points[2] = 0;
                points[3] = getHeight();
                points[4] = getWidth();
                points[5] = 0;
                points[6] = 0;
                points[7] = 0;
            }
        }

    }

    public float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     * Returns the live matrix, so changes made by the caller move the sticker; setMatrix instead
     * copies values into it.
     */
    public Matrix getMatrix() {
        return matrix;
    }

    public float getRotation() {
        return calculateRotation(matrix);
    }

    public void mapPoints(float[] dst, float[] src) {
        matrix.mapPoints(dst, src);
    }

    public BaseStickerItem setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    /**
     * The center is in unmapped local coordinates, for example 50,25 for a 100 by 50 sticker;
     * mapCenterPoint turns it into matrix space.
     */
    public void getCenter(PointF outPoint) {
        float x = getWidth() * 1f / 2f;
        float y = getHeight() * 1f / 2f;
        outPoint.set(x, y);
    }

    public boolean isFlippedVertical() {
        return flippedVertical;
    }

    public boolean isFlippedHorizontal() {
        return flippedHorizontal;
    }

    /**
     * src and dst need at least two entries; only the first pair of src is set and only dst's
     * first pair is read back.
     */
    public void mapCenterPoint(PointF outPoint, float[] dst, float[] src) {
        getCenter(outPoint);
        src[0] = outPoint.x;
        src[1] = outPoint.y;
        mapPoints(dst, src);
        outPoint.set(dst[0], dst[1]);
    }

    public float calculateRotation(Matrix matrix) {

        // For a rotation by angle t with scale s, MSCALE_X is s times cos t and MSKEW_X is minus s
        // times sin t, so negating atan2 recovers t. At 90 degrees the entries are 0 and -1, atan2
        // gives -90 and the result is 90.
        float rotation = getMatrixValue(matrix, Matrix.MSKEW_X);
        float adjacent = getMatrixValue(matrix, Matrix.MSCALE_X);
        double radians = -Math.atan2(rotation, adjacent);
        return (float) Math.toDegrees(radians);
    }


    public boolean containsPoint(float[] point) {
        Matrix unrotateMatrix = new Matrix();
        // The mapped corners and the point are both rotated back by the same angle about the
        // origin. This keeps their relative positions while lining the sticker up with the axes,
        // so a plain axis-aligned bounds test fits its outline.
        unrotateMatrix.setRotate(-getRotation());
        fillCorners(boundsPoints);
        mapPoints(cornerPoints, boundsPoints);
        unrotateMatrix.mapPoints(transformedPoints, cornerPoints);
        unrotateMatrix.mapPoints(mappedPoint, point);
        PointBounds.computeBounds(bounds, transformedPoints);
        return bounds.contains(mappedPoint[0], mappedPoint[1]);
    }

    public BaseStickerItem setFlippedVertical(boolean flippedVertical) {
        this.flippedVertical = flippedVertical;
        return this;
    }

    public BaseStickerItem setFlippedHorizontal(boolean flippedHorizontal) {
        this.flippedHorizontal = flippedHorizontal;
        return this;
    }
}

/*
 * Image view that draws its drawable with rounded corners by filling a view-sized rounded
 * rectangle with a BitmapShader. The radius comes from the RoundView radius attribute or from
 * setRadius. Each onDraw converts the drawable to a bitmap, scales it uniformly to cover the view
 * and anchors it at the top-left.
 */
package plugin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import base.sdk.res.view.attr.Styleable;

public class RoundImageView extends AppCompatImageView {
    //图片的圆角半径
    public int radius = 10;

    public Paint paint;
    public Matrix matrix;
    public BitmapShader shader;


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);

        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.RoundView);
        // An unset attribute yields 0, replacing the field's default of 10.
        radius = array.getDimensionPixelOffset(Styleable.RoundView_radius, 0);
        array.recycle();
    }


    /**
     * BitmapDrawables return their own bitmap; others are drawn into a new ARGB_8888 bitmap at
     * their intrinsic size, using the view's size when that is zero or negative.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int w = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Negative radii are treated as square corners.
        if (radius < 0) radius = 0;

        Bitmap bitmap = toBitmap(getDrawable());
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);


        float scale = 1.0f;


        // The larger ratio makes the bitmap cover both dimensions: a 100x50 bitmap in a 200x200
        // view scales by max(2, 4) = 4 to 400x200, cropping the right side.
        if (!(bitmap.getWidth() == getWidth() && bitmap.getHeight() == getHeight())) {
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }


        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The radius serves as both the x and the y corner radius.
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);

    }


    public void setRadius(int radius) {
        this.radius = radius;
    }
}

/*
 * Plays the GIF drawable resource named native_msg_gif_border as a looping Movie. The constructor
 * decodes the resource, onMeasure derives per-axis scale factors and the scaled size, and onLayout
 * turns that size into centering offsets. onDraw then picks the frame from elapsed time and draws
 * it scaled. Fields carry state between these callbacks, so the measure, layout, draw order
 * matters.
 */
package app.view.gif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("AppCompatCustomView")
public class GifView extends View {

    /**
     * 留白方式
     */
    public enum ScaleType {
        FIT_CENTER, STREACH_TO_FIT, AS_IS
    }

    public boolean playing = false;
    public Paint paint;
    public float offsetX, offsetY;
    public float scaleX = 1.0f, scaleY = 1.0f;
    public int scaledWidth, scaledHeight;
    public InputStream gifStream = null;
    public Movie movie = null;
    public long startTime = 0;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        ScaleType defaultScaleType = ScaleType.FIT_CENTER;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        ScaleType scaleType = ScaleType.STREACH_TO_FIT;
        playing = true;
        gifStream = getContext().getResources().openRawResource(context.getResources().getIdentifier("native_msg_gif_border", "drawable", context.getPackageName()));
        try {
            movie = Movie.decodeStream(gifStream);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = readAllBytes(gifStream);
            movie = Movie.decodeByteArray(b, 0, b.length);
        }
    }

    /**
     * Copies a stream in 1024-byte chunks until read returns -1. An IOException ends the copy
     * silently with the bytes read so far, and the stream is left open.
     */
    public static byte[] readAllBytes(InputStream is) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = is.read(buffer)) >= 0) {
                baos.write(buffer, 0, len);
            }
        } catch (IOException e) {
        }
        return baos.toByteArray();
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!playing) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Zero means no frame has been drawn yet, so the first draw fixes the animation's start
        // time.
        if (startTime == 0) {
            startTime = now;
        }
        if (movie != null) {
            paint.setAntiAlias(true);
            int duration = movie.duration();
            // A zero duration, as with a single-frame movie, becomes 1000 ms so the modulo below
            // never divides by zero.
            if (duration == 0) {
                duration = 1000;
            }
            // Example: 2500 ms after start with a 1000 ms duration shows the frame at 500 ms,
            // looping the animation.
            int relTime = (int) ((now - startTime) % duration);
            movie.setTime(relTime);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
            } else {
                //noinspection deprecation
                canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            }
            canvas.scale(scaleX, scaleY);
            // The offsets are view pixels, so they are divided by the canvas scale. For example,
            // offsetX 50 at scaleX 2 draws at 25, which lands 50 pixels in.
            movie.draw(canvas, offsetX / scaleX, offsetY / scaleY);
            canvas.restore();
            // Requesting another draw keeps frames coming for as long as playing is true and a
            // movie exists.
            invalidate();
        }
    }

    /**
     * 布局
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //设置偏移量，使图片居中
        offsetX = (getWidth() - scaledWidth) / 2.0f;
        offsetY = (getHeight() - scaledHeight) / 2.0f;
    }

    /**
     * 测量
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        if (movie != null) {
            scaleX = 1.0f;
            scaleY = 1.0f;
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // With no width constraint, scaleX stays 1. Each branch divides the larger of movie
            // width and bound by the smaller, so a 100-wide movie under a 300 bound gets 3.0.
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
                //根据宽度约束计算横向缩放比例
                if (movieWidth > maxWidth) {
                    scaleX = movieWidth / (float) maxWidth;
                } else {
                    scaleX = maxWidth / (float) movieWidth;
                }
            }
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
                //根据高度约束计算纵向缩放比例
                if (movieHeight > maxHeight) {
                    scaleY = movieHeight / (float) maxHeight;
                } else {
                    scaleY = maxHeight / (float) movieHeight;
                }
            }
            width = (int) (movieWidth * scaleX);
            height = (int) (movieHeight * scaleY);
            // Stored for onLayout, which centers the image using these truncated sizes.
            scaledWidth = width;
            scaledHeight = height;
        } else {
            width = getSuggestedMinimumWidth();
            height = getSuggestedMinimumHeight();
        }
        setMeasuredDimension(width, height);
    }

}

/*
 * Reads a rendered texture back into a Bitmap. setSize gives the size, and process attaches the
 * texture to the given framebuffer, copies its RGBA pixels and hands the bitmap to the listener.
 * release zeroes the size, so later process calls return at once. GL calls need the thread holding
 * the GL context.
 */
package app.render.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.camera.controller.BitmapListener;

// Reads a drawn texture back through a framebuffer into a bitmap and hands it to the listener.
public class AdDataCallback {
    public final int frameBuffer;
    public final BitmapListener listener;
    public int width;
    public int height;

    public AdDataCallback(int frameBuffer, BitmapListener listener) {
        this.frameBuffer = frameBuffer;
        this.listener = listener;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void process(int texture) {
        if (width <= 0 || height <= 0) return;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        // The buffer holds four bytes per RGBA pixel, so 720x1280 needs 3,686,400 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        // Rebinding framebuffer 0 sends later drawing back to the default surface.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The position is reset so copyPixelsFromBuffer reads from the first byte.
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        listener.onBitmap(bitmap);
    }

    public void release() {
        width = 0;
        height = 0;
    }
}

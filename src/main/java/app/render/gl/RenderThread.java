/*
 * Owns a render thread with its own Looper that draws camera frames from a SurfaceTexture through
 * FilterChain onto an EGL surface. Other threads start it with startThread and reach it through
 * messages posted to a RenderHandler built on its looper; awaitLooper blocks callers until run has
 * published that looper. drawFrame latches the newest camera image, runs the filter chain and
 * swaps buffers. When requestFrameUpdate has set the flag, it also reads the filtered texture back
 * into a bitmap for the listener. When the looper quits, run frees the reader, texture, filters
 * and EGL objects on this thread.
 */
package app.render.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import app.camera.controller.Presenter;
import app.media.camera.core.controller.gl.egl.EglSurface;
import app.media.camera.core.controller.gl.egl.FrameHolder;
import app.cache.storage.GlHelper;
import app.text.codec.strings.decode.StringDecoder;
import app.text.codec.strings.decode.TextDecoder;

public class RenderThread extends Thread {
    public final FilterChain filterChain;

    public Context context;
    public Looper looper;
    public RenderHandler handler;
    public Presenter renderState;
    public AdDataCallback frameReader;
    /**
     * Held weakly; once the referent is gone, drawFrame skips drawing.
     */
    public WeakReference<SurfaceTexture> surfaceTextureRef;
    public FrameHolder frameHolder;
    public EglSurface eglSurface;
    /**
     * -1 means no external texture is attached yet, and drawFrame draws nothing in that state.
     */
    public int textureId = -1;
    /**
     * Filled by getTransformMatrix on every frame and passed to the input pass of the chain.
     */
    public final float[] transformMatrix = new float[16];
    /**
     * Applied inside run, because setThreadPriority affects the calling thread.
     */
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;
    public volatile boolean running;
    /**
     * Set from outside so that the next updateTexture creates a new external texture and attaches
     * the SurfaceTexture to the current context.
     */
    public volatile boolean needsTextureAttach;
    /**
     * Output of the filter stages before the on-screen pass; this is what frameReader reads back.
     */
    public int filteredTexture;
    // Guards the frame request flag of renderState.
    public final Object frameLock = new Object();

    static {
        StringDecoder.decode(new byte[]{}, 185);
    }

    public RenderThread(Context context) {
        super(TextDecoder.decode(new byte[]{}, 117));
        this.context = context;
        this.renderState = Presenter.create();
        filterChain = new FilterChain();
        running = false;
    }

    private void deliverBitmap(Bitmap bitmap) {
        // Without a listener the bitmap is dropped.
        if (renderState.listener != null) {
            renderState.listener.onBitmap(bitmap);
        }
    }

    /**
     * Initializes GL state.
     */
    public void setSurfaceTexture(SurfaceTexture st) {
        Log.d(TextDecoder.decode(new byte[]{}, 176),
                TextDecoder.decode(new byte[]{}, 73));

        frameHolder = new FrameHolder(null, 1);
        eglSurface = new EglSurface(frameHolder, st);
        // The EGL context becomes current on the calling thread, so this call and every later GL
        // call must run on that same thread, before filterChain.initialize builds its programs.
        eglSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        filterChain.initialize(context);
    }

    /**
     * Initializes GL state.
     */
    public void setSurface(Surface surface) {
        // Without a context no EGL or filter setup happens at all.
        if (context == null) {
            return;
        }

        Log.d(TextDecoder.decode(new byte[]{}, 77),
                StringDecoder.decode(new byte[]{}, 155));

        frameHolder = new FrameHolder(null, 1);

        eglSurface = new EglSurface(frameHolder, surface, false);
        eglSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        filterChain.initialize(context);
    }

    public void setViewSize(int width, int height) {
        filterChain.setViewSize(width, height);

        // The reader is resized together with the chain so that readback matches the view size.
        if (frameReader != null) {
            frameReader.setSize(width, height);
        }
    }

    public void setPreviewSize(int width, int height) {
        filterChain.setFrameSize(width, height);
    }

    public void postDrawSize(int width, int height) {
        Log.d(TextDecoder.decode(new byte[]{}, 248),
                StringDecoder.decode(new byte[]{}, 130) + width
                        + TextDecoder.decode(new byte[]{}, 107) + height);

        // May block in getHandler until the looper exists; the sizes travel as arg1 and arg2 of
        // message code 2.
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    public void clearTextureRef() {
        if (surfaceTextureRef != null) {
            surfaceTextureRef.clear();
        }
    }

    public void postSurfaceTexture(SurfaceTexture surfaceTexture) {
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(1, surfaceTexture));
    }

    public final boolean quitLooper() {
        // Returns false when the thread is not alive; quitSafely still lets messages that are
        // already due run before the loop ends.
        Looper looper = awaitLooper();
        if (looper != null) {
            looper.quitSafely();
            return true;
        }
        return false;
    }

    public void postRelease() {
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(3));
    }

    public void releaseResources() {
        Log.d(StringDecoder.decode(new byte[]{}, 82),
                StringDecoder.decode(new byte[]{}, 159));

        if (frameReader != null) {
            frameReader.release();
            frameReader = null;
        }

        if (eglSurface != null) {
            // Made current first because deleting textures and programs needs this context on this
            // thread.
            eglSurface.makeCurrent();
        }

        if (textureId != -1)
        {
            GlHelper.deleteTexture(textureId);
            textureId = -1;

        }

        filterChain.release();

        if (surfaceTextureRef != null)
            surfaceTextureRef.clear();

        // EGL objects are released last, after every GL resource created in their context.
        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }

        if (frameHolder != null) {
            frameHolder.release();
            frameHolder = null;
        }
    }

    /**
     * Thread entry point.
     */
    @Override
    public void run() {

        Looper.prepare();

        // Publish the looper to threads waiting in awaitLooper().
        synchronized (this) {
            looper = Looper.myLooper();
            // notifyAll wakes every caller blocked in awaitLooper.
            notifyAll();
        }

        Process.setThreadPriority(threadPriority);

        // Blocks here, handling messages, until quitLooper is called.
        Looper.loop();

        getHandler().quit();
        // Removes every message and callback still queued on the handler.
        getHandler().removeCallbacksAndMessages(null);

        // Cleanup runs here, on the thread that owns the EGL context.
        releaseResources();
        running = false;
        Log.d(StringDecoder.decode(new byte[]{}, 254),
                StringDecoder.decode(new byte[]{}, 202));
    }

    public void startThread() {
        synchronized (this) {
            // Checking running under the lock means concurrent calls start the thread only once.
            if (!running) {
                start();
                running = true;
            }
        }
    }

    public void requestStop() {
        synchronized (this) {
            quitLooper();
        }
    }

    /**
     * Returns the Looper that we're running on, waiting for the thread to start if necessary.
     * Returns null if the thread is not alive.
     */
    public final Looper awaitLooper() {
        if (!isAlive()) {
            return null;
        }

        synchronized (this) {
            // Loops to survive spurious wakeups, and also stops when the thread dies, in which
            // case null is returned.
            while (isAlive() && looper == null) {
                try {
                    // ignore interruptions while waiting
                    wait();
                } catch (InterruptedException ie) {
                }
            }
        }

        return looper;
    }

    public RenderHandler getHandler() {
        // Created lazily on first use, which may block the caller until the looper is ready.
        if (handler == null) {
            handler = new RenderHandler(awaitLooper(), this);
        }
        return handler;
    }

    /**
     * Requests that the next drawn frame be read back as a bitmap, then schedules a draw.
     */
    public void requestFrameUpdate() {
        // Several requests before the next draw collapse into a single readback, because the flag
        // is only a boolean.
        synchronized (frameLock) {
            renderState.frameAvailable = true;
        }
        postUpdate();
    }

    /**
     * Gets the next frame from the SurfaceTexture and renders it to the current EGL surface.
     */
    public void drawFrame() {
        // Returns before any GL work until a surface exists and the SurfaceTexture is still
        // reachable.
        if (eglSurface == null || surfaceTextureRef == null || surfaceTextureRef.get() == null) {
            return;
        }

        eglSurface.makeCurrent();

        SurfaceTexture surfaceTexture;
        synchronized (this) {
            surfaceTexture = surfaceTextureRef.get();
            updateTexture(surfaceTexture);
            surfaceTexture.getTimestamp();
        }

        // Stays -1 until needsTextureAttach has been set and an update has attached a texture.
        if (textureId == -1)
            return;

        filteredTexture = filterChain.drawFilters(textureId, transformMatrix);

        eglSurface.swapBuffers();

        synchronized (frameLock) {
            if (renderState.frameAvailable) {
                // Created on the first request, reading from the frame holder's frame buffer at
                // the current view size.
                if (frameReader == null) {
                    frameReader = new AdDataCallback(frameHolder.getFrameBuffer(), bitmap ->
                            deliverBitmap(bitmap));

                    frameReader.setSize(filterChain.getViewWidth(), filterChain.getViewHeight());
                }
                if (frameReader != null)
                    frameReader.process(filteredTexture);

                // Cleared after one readback, so each request yields at most one bitmap.
                renderState.frameAvailable = false;
            }
        }
    }

    public final void updateTexture(SurfaceTexture surfaceTexture) {
        if (needsTextureAttach) {
            if (textureId != -1)
                GlHelper.deleteTexture(textureId);
            // Any older texture is deleted before a new external OES texture is made for the
            // SurfaceTexture to attach to.
            textureId = GlHelper.createExternalOesTexture();

            surfaceTexture.attachToGLContext(textureId);
            needsTextureAttach = false;
        }

        // updateTexImage latches the newest camera image; the transform matrix is read afterwards
        // because it belongs to that image.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    public void postUpdate() {
        getHandler().sendEmptyMessage(4);
    }
}

/*
 * Wraps one EGL window surface, created in the constructor on the holder's display and config.
 * makeCurrent binds it as both draw and read surface with the holder's context, swapBuffers posts
 * each frame, and release destroys it.
 */
package app.media.camera.core.controller.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

// Window surface that the render thread draws to, on the context of a FrameHolder.
public class EglSurface {
    public final FrameHolder holder;
    public EGLSurface surface;
    public final Surface windowSurface;
    public final boolean releaseSurface;

    /**
     * The caller keeps ownership of this window: windowSurface stays null, so release never
     * releases it.
     */
    public EglSurface(FrameHolder holder, Object window) {
        this(holder, window, null, false);
    }

    public EglSurface(FrameHolder holder, Surface surface, boolean releaseSurface) {
        this(holder, surface, surface, releaseSurface);
    }

    private EglSurface(FrameHolder holder, Object window, Surface windowSurface, boolean releaseSurface) {
        this.holder = holder;
        this.windowSurface = windowSurface;
        this.releaseSurface = releaseSurface;
        // On failure eglCreateWindowSurface returns EGL_NO_SURFACE, and this field then holds that
        // value.
        surface = EGL14.eglCreateWindowSurface(holder.display, holder.config, window, new int[]{EGL14.EGL_NONE}, 0);
    }

    public void makeCurrent() {
        EGL14.eglMakeCurrent(holder.display, surface, surface, holder.context);
    }

    /**
     * Returns false when EGL could not post the frame.
     */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(holder.display, surface);
    }

    public void release() {
        EGL14.eglDestroySurface(holder.display, surface);
        surface = EGL14.EGL_NO_SURFACE;
        // The Surface is released only when it was passed in with releaseSurface set to true.
        if (windowSurface != null && releaseSurface) windowSurface.release();
    }
}

/*
 * Sets up EGL on construction: it initializes the default display, picks an RGBA 8-bit,
 * ES3-renderable config and creates an ES3 context that shares objects with sharedContext when one
 * is given. EglSurface reads display, config and context to create and bind its surfaces. release
 * tears these down and resets the fields, so a second call skips the EGL work.
 */
package app.media.camera.core.controller.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.GLES20;

// EGL display, config and context of the render thread, and the framebuffer that frames are read back through.
public class FrameHolder {
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLConfig config;
    private int frameBuffer = -1;

    public FrameHolder(EGLContext sharedContext, int flags) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Writes the major version to version[0] and the minor version to version[1].
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config; when none match, count[0] is 0 and configs[0]
        // stays null.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        config = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
        // Passing EGL_NO_CONTEXT as the share context means that no textures or buffers are
        // shared.
        context = EGL14.eglCreateContext(display, config,
                sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext, contextAttributes, 0);
    }

    // The read-back framebuffer, made on first use on the current context.
    public int getFrameBuffer() {
        // -1 means the framebuffer has not been generated yet. The id is created on whichever
        // context is current at the first call, so this holder's context must be current then.
        if (frameBuffer == -1) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBuffer = ids[0];
        }
        return frameBuffer;
    }

    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Unbinds the context from this thread first, so the destroy takes effect at once
            // instead of waiting until the context stops being current.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        // Resetting the fields lets a repeated release pass the display check and do nothing.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
    }
}

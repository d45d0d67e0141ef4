/*
 * Runs messages on the render looper against a RenderThread that it holds only weakly, so the
 * handler does not keep the thread alive. Once quit is set or the thread has been collected, every
 * message is dropped.
 */
package app.render.gl;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

// Runs RenderThread's posted work on its looper: 1 input texture, 2 view size, 3 release, 4 draw a frame.
public class RenderHandler extends Handler {
    private final WeakReference<RenderThread> thread;
    /**
     * The field is volatile so that a quit from another thread is seen by handleMessage on the
     * looper thread.
     */
    private volatile boolean quit;

    public RenderHandler(Looper looper, RenderThread thread) {
        super(looper);
        this.thread = new WeakReference<>(thread);
    }

    public void quit() {
        quit = true;
    }

    @Override
    public void handleMessage(Message msg) {
        RenderThread renderThread = thread.get();
        if (quit || renderThread == null) return;
        switch (msg.what) {
            case 1:
                // This case only records the new SurfaceTexture and sets needsTextureAttach.
                // Acting on the flag is left to RenderThread.
                renderThread.surfaceTextureRef = new WeakReference<>((SurfaceTexture) msg.obj);
                renderThread.needsTextureAttach = true;
                break;
            case 2:
                // arg1 carries the width and arg2 the height.
                renderThread.setViewSize(msg.arg1, msg.arg2);
                break;
            case 3:
                renderThread.releaseResources();
                break;
            case 4:
                renderThread.drawFrame();
                break;
            default:
                break;
        }
    }
}

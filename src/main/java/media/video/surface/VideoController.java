package media.video.surface;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Stand-in for the video renderer behind a VideoSurface (a decoder and GL renderer that this build
 * has not): it keeps what it is told and renders nothing, so it can handle no size and has no
 * frame to give.
 */
public class VideoController extends SurfaceTexture {
    private int serial;
    private int state;
    private boolean attached = true;

    public VideoController() {
        super(0);
    }

    public int getSerial() {
        return serial;
    }

    public void setPlaying(boolean playing) {
    }

    public void setVisible(boolean visible, boolean notify) {
    }

    public void setSurface(Surface surface, int rotate) {
    }

    public void configure(int duration, String title, String host, String header, int width, int height) {
        serial++;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean canHandle(int width, int height) {
        return false;
    }

    public Bitmap getBitmap() {
        return null;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void resize(int width, int height) {
    }

    public void attachSurface(Surface surface) {
    }
}

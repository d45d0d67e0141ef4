/*
 * A Surface that wraps a VideoController and forwards playback, configuration and sizing calls to
 * it while it is attached. Once detach clears the controller, those calls do nothing, canHandle
 * returns false and getBitmap returns null. Decoding threads report through postFrame and
 * postError, which queue messages on a Handler bound to the creating thread's looper.
 * handleMessage then calls the draw or error listener on that thread. A shared lock keeps posting
 * and release from racing over the handler.
 */
package media.video.surface;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import app.core.util.Logger2;

public class VideoSurface extends Surface implements Handler.Callback {
    public interface DrawListener {
        void onDraw(long presentationTimeUs);
    }
    public interface ErrorListener{
        /**
         * @param serial the serial of the data that failed
         */
        void onError(int serial);
    }
    public VideoController controller;
    public DrawListener drawListener;
    public ErrorListener errorListener;
    public Handler handler;
    final private static int MSG_DRAW_TIME = 0x1000;
    final private static int MSG_DECODE_ERROR = 0x1001;
    public Bundle data ;
    public Object lock;
    public VideoSurface(VideoController controller){
        super(controller);
        this.controller=controller;
        // deliver callbacks on the creating thread, or on the main thread if it has no looper
        if (Looper.myLooper() != null)
        {
            handler = new Handler(this);
        }
        else
        {
            handler = new Handler(Looper.getMainLooper(), this);
        }
        // Guards handler and drawListener between posting threads and release.
        lock = new Object();
        data = new Bundle();
    }

    @Override
    public void finalize() throws Throwable {
        // Detaches during collection, so the controller is marked unattached even when release was
        // never called.
        detach();
        super.finalize();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case MSG_DRAW_TIME:
                if(drawListener!=null&&controller!=null){
                    int serial=msg.arg1;
                    int current = controller.getSerial();
                    // The serial is captured when the frame is posted and compared at delivery.
                    // For example, a frame posted with serial 3 after the controller moved to 4 is
                    // logged and dropped.
                    if(serial!=current){
                        Logger2.log("VideoSurface","serial change :"+serial+", "+current);
                        break;
                    }
                    long time = msg.getData().getLong("timeStamp");
                    drawListener.onDraw(time);
                }
                break;
            case MSG_DECODE_ERROR:
                if(errorListener!=null&&controller!=null){
                    errorListener.onError(msg.arg1);
                }
                break;
        }
        // Returning true tells the Handler the message is consumed, so it does no further handling
        // of its own.
        return true;
    }

    public void setPlaying(boolean playing){
        if(controller!=null){
            controller.setPlaying(playing);
        }
    }

    public void setVisible(boolean visible){
        if(controller!=null){
            controller.setVisible(visible,true);
        }
    }

    public void setSurface(Surface surface, int rotate){
        if(controller!=null){
            controller.setSurface(surface,rotate);
        }
    }

    public void setDrawListener(DrawListener listener){
        this.drawListener=listener;
    }

    public void setErrorListener(ErrorListener listener){
        this.errorListener=listener;
    }

    /**
     * posts a draw callback message to the handler's thread
     * @param presentationTimeUs presentationTimeUs of current frame
     */
    public void postFrame(int serial, long presentationTimeUs) {
        // Skips building a message when nobody listens. handleMessage checks the listener again
        // because it can be cleared before delivery.
        if(drawListener==null){
            return;
        }
        // Holding the lock makes the handler check and the send atomic with release, which nulls
        // handler under the same lock. No message is sent after release finishes.
        synchronized (lock) {
            if(handler==null){
                return;
            }
            Message msg = handler.obtainMessage(MSG_DRAW_TIME);
            // Each message gets its own Bundle, because several frames may wait in the queue with
            // different timestamps.
            Bundle data = new Bundle();
            data.putLong("timeStamp",presentationTimeUs);
            msg.arg1 = serial;
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    public void configure(int duration, String title, String host, String header , int width, int height ) {
        if(controller!=null){
            controller.configure(duration,title,host,header,width,height);
        }
    }

    public void setState(int state) {
        if(controller!=null){
            controller.setState(state);
        }
    }

    public void configureDefault(int duration, String title, String host, String header) {
        if(controller!=null){
            // Zero width and height are passed for the default configuration.
            controller.configure(duration,title,host,header,0,0);
        }
    }

    public boolean canHandle(int width, int height) {
        if(controller==null){
            return false;
        }
        return controller.canHandle(width,height);
    }

    public void postError(int serial) {
        if(errorListener==null){
            return;
        }
        synchronized (lock) {
            if(handler==null){
                return;
            }
            Message msg = handler.obtainMessage(MSG_DECODE_ERROR);
            msg.arg1 = serial;
            msg.sendToTarget();
        }
    }

    public Bitmap getBitmap() {
        if(controller==null){
            return null;
        }
        return controller.getBitmap();
    }
    /**
     * Synchronized on this and safe to repeat. After the first call the controller is null, so
     * later calls do nothing.
     */
    public final synchronized void detach(){
        if (controller!=null) {
            controller.setAttached(false);
            controller=null;
        }
    }

    public void resize(int width, int height) {
        if(controller!=null) {
            controller.resize(width, height);
        }
    }

    public void attachSurface(Surface surface) {
        if(controller!=null) {
            controller.attachSurface(surface);
        }
    }

    @Override
    public void release() {
        Logger2.log("VideoSurface", this+"release");
        // Detaching after releasing the native surface nulls the controller. Messages still queued
        // are then ignored by handleMessage, which requires a non-null controller.
        super.release();
        detach();
        // Posts already inside the lock finish sending; later ones see a null handler and return.
        synchronized (lock) {
            drawListener = null;
            handler=null;
        }
    }
}

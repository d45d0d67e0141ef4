/*
 * Static factories build a task by setting its priority first and then applying one state call:
 * prepare, pause or stop. Callers get a task already put in the requested state.
 */
package app.ads.widget;

public class PlaybackTask {

    public static PlaybackTask createPrepared(int priority) {
        PlaybackTask task = new PlaybackTask();
        task.setPriority(priority);
        task.prepare();
        return task;
    }

    public static PlaybackTask createPaused(int priority) {
        PlaybackTask task = new PlaybackTask();
        task.setPriority(priority);
        task.pause();
        return task;
    }

    public static PlaybackTask createStopped(int priority) {
        PlaybackTask task = new PlaybackTask();
        task.setPriority(priority);
        task.stop();
        return task;
    }

    public void setPriority(int priority) {

    }

    public void prepare() {

    }

    public void pause() {

    }

    public void stop() {

    }

}

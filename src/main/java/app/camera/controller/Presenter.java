package app.camera.controller;

import app.filter.stage.FilterStrengths;

// Render settings of the camera preview, one set shared by the camera screen, its render thread and
// filter chain: filter strengths, the listener of read-back frames and the flag that asks for the
// next drawn frame.
public class Presenter {
    private static final Presenter INSTANCE = new Presenter();

    public FilterStrengths params = new FilterStrengths();
    public BitmapListener listener;
    public boolean frameAvailable;

    public static Presenter create() {
        return INSTANCE;
    }
}

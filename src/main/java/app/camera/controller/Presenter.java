package app.camera.controller;

import app.filter.stage.FilterStrengths;

// Render settings of the camera preview: filter strengths, the listener of read-back frames and
// the flag that asks for the next drawn frame.
public class Presenter {
    public FilterStrengths params;
    public BitmapListener listener;
    public boolean frameAvailable;

    public static Presenter create() {
        return new Presenter();
    }
}

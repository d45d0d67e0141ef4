package app.render.gl;

// How FilterChain scales the camera frame into the view: fit the whole frame, or crop it to fill.
public enum AdCallbackDispatcher {
    FIT,
    CROP
}

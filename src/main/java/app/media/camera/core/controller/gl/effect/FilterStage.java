package app.media.camera.core.controller.gl.effect;

import app.filter.stage.FilterStrengths;

// A filter of the chain that takes strength settings (FilterChain applies them each frame).
public interface FilterStage {
    void applyParams(FilterStrengths strengths);
}

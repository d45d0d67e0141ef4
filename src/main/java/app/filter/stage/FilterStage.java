package app.filter.stage;

// The filter stage under the name MultiFilterGroup implements; FilterChain reads it by its effect name.
public interface FilterStage extends app.media.camera.core.controller.gl.effect.FilterStage {
}

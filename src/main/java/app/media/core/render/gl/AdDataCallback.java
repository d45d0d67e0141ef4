package app.media.core.render.gl;

import app.cache.storage.VertexData;

// The filters' quad under the name GlFilterProgram reads it by.
public final class AdDataCallback {
    public static final float[] vertexCoords = VertexData.vertexCoords;

    private AdDataCallback() {}
}

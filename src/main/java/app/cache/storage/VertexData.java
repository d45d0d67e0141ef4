package app.cache.storage;

// Full-screen quad for the GL filters: triangle-strip vertex positions and their texture coordinates.
public final class VertexData {
    public static final float[] vertexCoords = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] textureCoords = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private VertexData() {}
}

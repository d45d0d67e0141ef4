/*
 * Renders from an external OES texture on top of the base filter program. It reports the external
 * texture target, looks up a matrix uniform alongside the base locations, and uploads the stored
 * matrix before each draw. The matrix should be set through setMatrix before the first draw, since
 * beforeDraw sends it as it stands.
 */
package app.filter.aspect;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import app.cache.storage.GlHelper;
import app.util.strings.StringDecoder;
import app.util.strings.StringUnscrambler;

// Shader program that samples an external OES texture through a texture transform matrix.
public class ExternalTextureProgram extends GlFilterProgram {
    public float[] matrix;
    public int matrixLocation;
    public ExternalTextureProgram(Context context) {
        // Both shader sources are read as text from app assets, with the asset names produced by
        // decoding.
        this(context, GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 132)), GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 3)));
    }
    public ExternalTextureProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }
    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
    @Override
    public void beforeDraw() {
        super.beforeDraw();
        // Uploads one 4x4 matrix, untransposed, starting at index 0, so the array needs at least
        // 16 floats.
        GLES30.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
    }
    @Override
    public void initLocations() {
        super.initLocations();
        // Looked up in the program identified by programId once the base locations are resolved.
        matrixLocation = GLES30.glGetUniformLocation(programId, StringUnscrambler.decode(new byte[]{}, 243));
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }
}

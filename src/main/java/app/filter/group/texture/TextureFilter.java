/*
 * Feeds two textures supplied by the caller and a strength value to a shader program. Texture ids
 * arrive through setTextures and are kept as given. initLocations finds the three uniform
 * locations and resets strength to 1. beforeDraw then binds the stored textures to units 1 and 2
 * and uploads strength, so setTextures and setStrength take effect only at the next draw.
 */
package app.filter.group.texture;

import android.content.Context;
import android.opengl.GLES20;
import app.common.text.codec.strings.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import app.filter.aspect.GlFilterProgram;
import app.cache.storage.GlHelper;

public class TextureFilter extends GlFilterProgram {
    public int firstTextureLocation;
    public int secondTextureLocation;
    public int strengthLocation;

    public int firstTexture;
    public int secondTexture;
    public float strength;

    public TextureFilter(Context context) {
        this(context, ByteStringDecoder.decode(new byte[]{}, 22), GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 16)));
    }

    public TextureFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void initLocations() {
        super.initLocations();

        firstTextureLocation = GLES20.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 42));
        secondTextureLocation = GLES20.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 33));
        strengthLocation = GLES20.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 42));

        // Reset on every initLocations call, so a strength set earlier is replaced by 1.
        strength = 1;
    }

    /**
     * Only stores the value; it is uploaded at the next beforeDraw.
     */
    public void setStrength(float strength) {
        this.strength = strength;
    }

    /**
     * Ids are stored without checks and bound on each beforeDraw until replaced.
     */
    public void setTextures(int firstTexture, int secondTexture) {
        this.firstTexture = firstTexture;
        this.secondTexture = secondTexture;
    }

    @Override
    public void beforeDraw() {
        super.beforeDraw();

        // Separate units 1 and 2 let both samplers be read in the same draw.
        GlHelper.bindTexture2D(firstTextureLocation, firstTexture, 1);
        GlHelper.bindTexture2D(secondTextureLocation, secondTexture, 2);

        GLES20.glUniform1f(strengthLocation, strength);
    }

}

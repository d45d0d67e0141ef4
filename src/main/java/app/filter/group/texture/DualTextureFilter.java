/*
 * Feeds two textures that it loads itself, two float scale factors and a strength value to a
 * shader program. initLocations looks up five uniform locations, loads both textures and sets the
 * scale and strength defaults. beforeDraw binds the textures to units 1 and 2 and uploads the
 * three floats on every draw. release deletes both textures after the base release, so the filter
 * owns the textures it created.
 */
package app.filter.group.texture;

import android.content.Context;
import android.opengl.GLES30;
import app.common.text.codec.strings.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import app.filter.aspect.GlFilterProgram;
import app.cache.storage.GlHelper;

public class DualTextureFilter extends GlFilterProgram {
    public int firstTextureLocation;
    public int secondTextureLocation;
    public int widthScaleLocation;
    public int heightScaleLocation;
    public int strengthLocation;

    public int firstTexture;
    public int secondTexture;
    public float widthScale;
    public float heightScale;
    public float strength;

    public DualTextureFilter(Context context) {
        // The fragment source is read from an asset, while the vertex argument is passed as
        // decoded text directly.
        this(context, StringDecoder.decode(new byte[]{}, 118), GlHelper.readAssetText(context, ByteStringDecoder.decode(new byte[]{}, 5)));

    }

    public DualTextureFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void initLocations() {
        super.initLocations();

        firstTextureLocation = GLES30.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 63));
        secondTextureLocation = GLES30.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 127));
        widthScaleLocation = GLES30.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 21));
        heightScaleLocation = GLES30.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 207));
        strengthLocation = GLES30.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 119));

        // Runs on every initLocations call, so calling it again loads a new pair of textures into
        // the same fields.
        createTextures();

        // Defaults are written on each initLocations call and overwrite any strength set earlier.
        widthScale = 1.040816F;
        heightScale = 0.01960784F;
        strength = 1;
    }

    /**
     * Only stores the value; it reaches the shader at the next beforeDraw.
     */
    public void setStrength(float strength) {
        this.strength = strength;
    }

    public final void createTextures() {
        firstTexture = GlHelper.loadTexture(context, StringDecoder.decode(new byte[]{}, 125));
        secondTexture = GlHelper.loadTexture(context, StringDecoder.decode(new byte[]{}, 91));
    }

    @Override
    public void beforeDraw() {
        super.beforeDraw();

        // Separate units 1 and 2 let both samplers be read in the same draw.
        GlHelper.bindTexture2D(firstTextureLocation, firstTexture, 1);
        GlHelper.bindTexture2D(secondTextureLocation, secondTexture, 2);

        GLES30.glUniform1f(widthScaleLocation, widthScale);
        GLES30.glUniform1f(heightScaleLocation, heightScale);
        GLES30.glUniform1f(strengthLocation, strength);
    }

    @Override
    public void release() {
        super.release();

        // Deletes exactly the two ids created in createTextures.
        GLES30.glDeleteTextures(2, new int[]{firstTexture, secondTexture}, 0);
    }

}

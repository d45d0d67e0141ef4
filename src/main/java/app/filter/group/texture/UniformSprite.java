/*
 * Draws with a shader program that reads one extra texture through a uniform. The uniform's
 * location is looked up once the program exists, and the texture set by setValue is bound before
 * each draw.
 */
package app.filter.group.texture;

import android.content.Context;
import android.opengl.GLES30;

import app.cache.storage.GlHelper;
import app.filter.aspect.GlFilterProgram;
import app.util.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder;
import app.util.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder2;

public class UniformSprite extends GlFilterProgram {
    public int uniformLocation;

    public int value;

    public UniformSprite(Context context) {
        // Builds the vertex source from decoded bytes and reads the fragment source as text from
        // an asset.
        this(context,
                StringDecoder2.decode(new byte[]{}, 6),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 0)));
    }

    @Override
    public void beforeDraw() {
        super.beforeDraw();
        // 激活纹理
        GlHelper.bindTexture2D(uniformLocation, value, 1);
    }

    public UniformSprite(Context context, String vsh, String fsh) {
        super(context, vsh, fsh);
    }

    @Override
    public void initLocations() {
        super.initLocations();
        // Requires programId to be valid, so this must run after the base class has built the
        // program.
        uniformLocation = GLES30.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 222));
    }

    public void setValue(int value) {
        // This is only stored; it takes effect on the next beforeDraw and stays 0 until set.
        this.value = value;
    }
}

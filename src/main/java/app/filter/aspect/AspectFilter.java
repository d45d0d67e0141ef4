/*
 * Sends the inverse of an aspect ratio, multiplied by a shared scale, to two float uniforms of a
 * shader program. The one-argument constructor reads both shader sources from assets.
 * initLocations adds the two uniform lookups after the base class lookups, and setAspectRatio
 * writes to those locations, so it depends on initLocations having run first.
 */
package app.filter.aspect;

import android.content.Context;
import android.opengl.GLES20;
import app.common.text.codec.strings.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import app.cache.storage.GlHelper;

public class AspectFilter extends GlFilterProgram {
    public int uniformAspectXLocation;
    public float aspectX;
    public int uniformAspectYLocation;
    public float aspectY;

    /**
     * Multiplier for both inverse ratios; it is read only inside setAspectRatio, so a change takes
     * effect at the next call.
     */
    public float scale = 1;

    public AspectFilter(Context context) {
        this(context,
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 115)),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 155)));
    }

    public AspectFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void initLocations() {
        super.initLocations();
        uniformAspectXLocation = GLES20.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 74));
        uniformAspectYLocation = GLES20.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 141));
    }

    /**
     * Stores both parts and uploads scale divided by each, e.g. scale 1 with x 2 and y 0.5 uploads
     * 0.5 and 2.
     */
    public void setAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        // A zero ratio sets the uniform to zero instead of dividing by it.
        if (aspectX != 0) {
            setFloat(uniformAspectXLocation, scale / aspectX);
        } else {
            setFloat(uniformAspectXLocation, 0);
        }

        if (aspectY != 0) {
            setFloat(uniformAspectYLocation, scale / aspectY);
        } else {
            setFloat(uniformAspectYLocation, 0);
        }
    }

}

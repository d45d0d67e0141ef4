/*
 * Wraps two AspectFilter layers behind the GlFilterProgram interface. Size, framebuffer, location
 * and release calls are forwarded to each layer that is not null. Drawing chains the layers:
 * layerA renders the input texture offscreen and layerB consumes layerA's output. currentTexture
 * holds the latest texture produced in that chain.
 */
package app.filter.group.texture;

import android.content.Context;

import app.filter.aspect.AspectFilter;
import app.filter.aspect.GlFilterProgram;

import java.nio.FloatBuffer;

public class DualLayerSprite extends GlFilterProgram {

    /**
     * Both layers are built in the constructors and set to null only by release(), after which
     * every forwarding method skips them.
     */
    public AspectFilter layerA, layerB;

    public int currentTexture;

    public DualLayerSprite(Context context) {
        // Passes null shaders to the base program; the layers are then created with their own
        // default shaders.
        super(context, null, null);
        initLayers();
    }

    @Override
    public void releaseFramebuffer() {
        super.releaseFramebuffer();
        if (null != layerA)
            layerA.releaseFramebuffer();
        if (null != layerB)
            layerB.releaseFramebuffer();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);

        if (null != layerA) {
            layerA.onSizeChanged(width, height);

            // The two layers get opposite aspect arguments: layerA keeps only the height and
            // layerB keeps only the width.
            layerA.setAspectRatio(0, height);
        }

        if (null != layerB) {
            layerB.onSizeChanged(width, height);

            layerB.setAspectRatio(width, 0);
        }
    }

    @Override
    public void initLocations() {
        super.initLocations();

        if (null != layerA)
            layerA.initLocations();

        if (null != layerB)
            layerB.initLocations();
    }

    public DualLayerSprite(Context context, String vsh, String fsh) {
        super(context, vsh, fsh);

        // Both layers receive the same vertex and fragment source.
        createLayers(vsh, fsh);
    }

    public final void createLayers(String vsh, String fsh) {
        layerA = new AspectFilter(context, vsh, fsh);
        layerB = new AspectFilter(context, vsh, fsh);
    }

    public final void initLayers() {
        layerA = new AspectFilter(context);
        layerB = new AspectFilter(context);
    }

    @Override
    public void initFramebuffer(int width, int height) {
        super.initFramebuffer(width, height);

        if (null != layerA)
            layerA.initFramebuffer(width, height);

        if (null != layerB)
            layerB.initFramebuffer(width, height);
    }

    @Override
    public int drawToTexture(int textureId, FloatBuffer gLCubeBuffer, FloatBuffer gLTextureBuffer) {

        // A textureId of -1 is returned at once, before either layer is touched.
        int result = currentTexture = textureId;
        if (result == -1) return result;
        if (null != layerA)
            currentTexture = layerA.drawToTexture(textureId, gLCubeBuffer, gLTextureBuffer);
        if (null != layerB)
            currentTexture = layerB.drawToTexture(currentTexture, gLCubeBuffer, gLTextureBuffer);

        return currentTexture;
    }

    @Override
    public boolean draw(int textureId, FloatBuffer gLCubeBuffer, FloatBuffer gLTextureBuffer) {
        if (textureId == -1) return false;
        currentTexture = textureId;
        if (null != layerA)
            currentTexture = layerA.drawToTexture(textureId, gLCubeBuffer, gLTextureBuffer);
        if (null != layerB)
            return layerB.draw(currentTexture, gLCubeBuffer, gLTextureBuffer);

        // Reached only when layerB is null, so this returns false even if layerA has already
        // rendered.
        return false;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        if (null != layerA)
            layerA.setSize(width, height);
        if (null != layerB)
            layerB.setSize(width, height);
    }

    @Override
    public void release() {
        super.release();

        if (null != layerA) {
            layerA.release();
            // Nulling the field makes later calls skip this layer instead of using a released
            // filter.
            layerA = null;
        }

        if (null != layerB) {
            layerB.release();
            layerB = null;
        }
    }
}

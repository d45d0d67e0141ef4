/*
 * Runs a camera frame through a fixed chain of GL filter programs kept in numbered slots, then
 * draws the result to the current surface. The view size and the frame size are stored separately.
 * Once both are non-zero, computeCropCoords rewrites the output-pass vertex or texture coordinates
 * for the chosen scale type, and sizeFilters resizes every program. initialize must run with a
 * current EGL context before drawFilters, which passes the input texture through slot 0,
 * optionally slot 1, and finally slot 8 on screen. release frees the buffers and the programs.
 */
package app.render.gl;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.camera.controller.Presenter;
import app.media.camera.core.controller.gl.effect.FilterStage;
import app.filter.aspect.ExternalTextureProgram;
import app.filter.aspect.GlFilterProgram;
import app.filter.group.texture.MultiFilterGroup;
import app.cache.storage.GlHelper;
import app.cache.storage.VertexData;

public class FilterChain {
    // Slot 0: external texture input, slot 1: filter group, slot 8: output pass.
    public SparseArray<GlFilterProgram> filters = new SparseArray<>();

    /**
     * Used only by the last, on-screen pass; computeCropCoords overwrites its contents with the
     * fitted or cropped quad.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    /**
     * Full-rect copies used by the off-screen stages, which always draw the whole frame into their
     * framebuffers.
     */
    public FloatBuffer filterVertexBuffer;
    public FloatBuffer filterTexCoordBuffer;
    public Presenter settings;
    public int viewWidth;
    public int viewHeight;
    public int frameWidth;
    public int frameHeight;
    /**
     * Only FIT and CROP are handled in computeCropCoords; any other value leaves both output
     * buffers at the full rectangle.
     */
    public AdCallbackDispatcher scaleType = AdCallbackDispatcher.CROP;

    public FilterChain() {
        settings = Presenter.create();
    }

    /**
     * Creates the buffers and filters.  Call this after the EGL surface has been made current.
     */
    public void initialize(Context context) {
        // Both steps free what they replace, so calling initialize again rebuilds the buffers and
        // programs rather than keeping the old ones.
        createBuffers();
        createFilters(context);
    }

    /**
     * Draws a viewfinder filtered by the current filter.
     */
    public int drawFilters(int textureId, float[] textureMatrix) {
        int texture = textureId;

        // Without an input or output program the texture is returned untouched; with the slots
        // filled by createFilters this happens only after release.
        if (filters.get(0) == null || filters.get(8) == null)
            return texture;

        // The input pass gets the transform of the current SurfaceTexture frame before it samples.
        if (filters.get(0) instanceof ExternalTextureProgram) {
            ((ExternalTextureProgram) filters.get(0)).
                    setMatrix(textureMatrix);
        }

        // The input and filter stages render with the full-rect buffers, and each returned texture
        // id feeds the next stage.
        texture = filters.get(0).
                drawToTexture(texture, filterVertexBuffer, filterTexCoordBuffer);

        if (filters.get(1) != null) {
            // Parameters are pushed on every draw, so changes to settings.params show on the next
            // frame; null params leave the stage as it was.
            if (filters.get(1) instanceof FilterStage && settings.params != null) {
                ((FilterStage) filters.get(1)).applyParams(settings.params);
            }

            texture = filters.get(1).
                    drawToTexture(texture, filterVertexBuffer, filterTexCoordBuffer);
        }

        // Only the output pass uses the cropped buffers; the returned value is the texture from
        // before this pass, which RenderThread reads back for bitmaps.
        filters.get(8).draw(texture, vertexBuffer, texCoordBuffer);

        return texture;
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;

        // Coordinates need both sizes, so until the view size is known the frame size is only
        // stored; this also keeps computeCropCoords from dividing by zero.
        if (viewWidth == 0 || viewHeight == 0)
            return;

        computeCropCoords();
        sizeFilters();
    }

    public final void createFilters(Context context) {
        // Frees any programs already in the slots before replacing them.
        releaseFilters();

        filters.put(0, new ExternalTextureProgram(context));
        filters.put(1, new MultiFilterGroup(context));
        filters.put(8, new GlFilterProgram(context));
    }

    public final void createBuffers() {
        releaseBuffers();

        vertexBuffer = GlHelper.createFloatBuffer(VertexData.vertexCoords);
        texCoordBuffer = GlHelper.createFloatBuffer(VertexData.textureCoords);

        filterVertexBuffer = GlHelper.createFloatBuffer(VertexData.vertexCoords);
        filterTexCoordBuffer = GlHelper.createFloatBuffer(VertexData.textureCoords);
    }

    /**
     * Releases the buffers and filters.
     */
    public void release() {
        releaseBuffers();
        releaseFilters();
    }

    public final void releaseFilters() {
        // Visits slots 0 to 9, which covers the three slots filled by createFilters.
        for (int i = 0; i < 10; i++) {
            if (filters.get(i) != null) {
                filters.get(i).release();
            }
        }
        filters.clear();
    }

    public final void releaseBuffers() {
        // clear() only resets position and limit; dropping the reference leaves the memory to the
        // garbage collector.
        if (filterVertexBuffer != null) {
            filterVertexBuffer.clear();
            filterVertexBuffer = null;
        }
        if (filterTexCoordBuffer != null) {
            filterTexCoordBuffer.clear();
            filterTexCoordBuffer = null;
        }
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;

        if (frameWidth == 0 || frameHeight == 0)
            return;

        computeCropCoords();
        sizeFilters();
    }

    public final void sizeFilters() {
        for (int i = 0; i < 10; i++) {
            if (filters.get(i) != null) {
                filters.get(i).onSizeChanged(viewWidth, viewHeight);

                // Slot 8 gets no framebuffer because it draws straight to the surface; the lower
                // slots render off-screen at view size.
                if (i < 8)
                    filters.get(i).initFramebuffer(viewWidth, viewHeight);

                filters.get(i).setSize(frameWidth, frameHeight);
            }
        }
    }

    /**
     * Calculates vertex and texture coordinate buffer values
     */
    public final void computeCropCoords() {
        // The larger ratio makes the scaled frame cover the view along both axes. Example: view
        // 1000x2000 and frame 1000x1000 give scale 2, display 2000x2000, sizeX 2 and sizeY 1.
        float scale = Math.max(
                (float)viewWidth / frameWidth,
                (float)viewHeight / frameHeight
        );

        // Compute video scale.
        int displayWidth = Math.round(frameWidth * scale);
        int displayHeight = Math.round(frameHeight * scale);

        float sizeX = (float)displayWidth / viewWidth;
        float sizeY = (float)displayHeight / viewHeight;

        float[] VTX_ACTUAL = null;
        float[] TEX_VTX_ACTUAL = null;
        float[] VTX_FULL_RECT = VertexData.vertexCoords;
        float[] TEX_VTX_FULL_RECT = VertexData.textureCoords;

        float hdrX = 1, hdrY = 1;

        if (scaleType == AdCallbackDispatcher.FIT) {
            // Fit: shrink the vertex quad so that the whole frame stays visible.
            VTX_ACTUAL = new float[8];
            // With the example, even entries are divided by sizeY (1) and stay put, while odd
            // entries are divided by sizeX (2) and are halved, so the quad shrinks to half along
            // that axis.
            VTX_ACTUAL[0] = VTX_FULL_RECT[0] / sizeY;
            VTX_ACTUAL[1] = VTX_FULL_RECT[1] / sizeX;
            VTX_ACTUAL[2] = VTX_FULL_RECT[2] / sizeY;
            VTX_ACTUAL[3] = VTX_FULL_RECT[3] / sizeX;
            VTX_ACTUAL[4] = VTX_FULL_RECT[4] / sizeY;
            VTX_ACTUAL[5] = VTX_FULL_RECT[5] / sizeX;
            VTX_ACTUAL[6] = VTX_FULL_RECT[6] / sizeY;
            VTX_ACTUAL[7] = VTX_FULL_RECT[7] / sizeX;
        } else if (scaleType == AdCallbackDispatcher.CROP) {
            // Crop: trim the texture coordinates so that the frame fills the view.
            hdrX = 1.0F / sizeX;
            // With the example, hdrX is 0.5 and hdrY is 1, so minX is 0.25 and minY is 0: texture
            // x runs from 0.25 to 0.75, the middle half of the frame, while y keeps its full
            // range.
            hdrY = 1.0F / sizeY;

            // crop and flip texture coordinates to fit surface clip rect
            float minX = (1.0F - hdrX) / 2.0F;
            float minY = (1.0F - hdrY) / 2.0F;

            TEX_VTX_ACTUAL = new float[8];
            // Each 0 entry becomes the margin and any other entry becomes one minus the margin, so
            // the kept window is centred.
            TEX_VTX_ACTUAL[0] = flipCoord(TEX_VTX_FULL_RECT[0], minX);
            TEX_VTX_ACTUAL[1] = flipCoord(TEX_VTX_FULL_RECT[1], minY);
            TEX_VTX_ACTUAL[2] = flipCoord(TEX_VTX_FULL_RECT[2], minX);
            TEX_VTX_ACTUAL[3] = flipCoord(TEX_VTX_FULL_RECT[3], minY);
            TEX_VTX_ACTUAL[4] = flipCoord(TEX_VTX_FULL_RECT[4], minX);
            TEX_VTX_ACTUAL[5] = flipCoord(TEX_VTX_FULL_RECT[5], minY);
            TEX_VTX_ACTUAL[6] = flipCoord(TEX_VTX_FULL_RECT[6], minX);
            TEX_VTX_ACTUAL[7] = flipCoord(TEX_VTX_FULL_RECT[7], minY);
        }

        // Set actual vertex coordinates
        float[] VTX = (VTX_ACTUAL != null) ? VTX_ACTUAL : VTX_FULL_RECT;

        float[] TEX_VTX = (TEX_VTX_ACTUAL != null) ?
                TEX_VTX_ACTUAL : TEX_VTX_FULL_RECT;

        // Rebuilds the buffers if release ran or initialize was never called, so the puts below
        // always have a target.
        if (vertexBuffer == null || texCoordBuffer == null) {
            createBuffers();
        }

        vertexBuffer.clear();
        // position(0) rewinds after the put so that reading starts at the first coordinate.
        vertexBuffer.put(VTX).position(0);
        texCoordBuffer.clear();
        texCoordBuffer.put(TEX_VTX).position(0);
    }

    // Coordinates on the far edge take the mirrored crop margin.
    public final float flipCoord(float coord, float min) {
        // Example: with min 0.25, a 1 becomes 0.75 and a 0 becomes 0.25; any non-zero value, not
        // just 1, also becomes 1 - min.
        if (coord != 0.0f)
            return 1.0f - min;
        return min;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }
}

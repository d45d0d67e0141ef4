/*
 * Runs an input texture through a fixed chain of up to five sub-filters and forwards each
 * lifecycle call to every non-null stage. The first stage works at full size. The scaled, second
 * and third stages work at scaleFactor of that size, and the last stage works at full size again,
 * combining its input with the scaled and third-stage results. onSizeChanged and initFramebuffer
 * apply the scale factor, while setSize passes the full size to every stage.
 */
package app.filter.group.texture;

import android.content.Context;

import java.nio.FloatBuffer;

import app.filter.aspect.GlFilterProgram;
import app.filter.stage.FilterStage;
import app.filter.stage.FilterStrengths;

public class MultiFilterGroup extends GlFilterProgram implements FilterStage {

    public DualTextureFilter firstFilter;
    public TextureLookupFilter scaledFilter;
    public UniformSprite secondFilter;
    public DualLayerSprite thirdFilter;
    public TextureFilter lastFilter;
    /**
     * Fraction of the full width and height given to the scaled, second and third stages. Only
     * onSizeChanged and initFramebuffer read it, so a change takes effect on their next call. With
     * 0.5, a 1080x1921 size gives 540x960, because the int cast truncates 960.5.
     */
    public float scaleFactor = 0.5f;


    public MultiFilterGroup(Context context) {
        this(context, null, null);
    }

    public MultiFilterGroup(Context context, String vs, String fs) {

        super(context, vs, fs);
        // super runs first so the inherited context is set before initFilters passes it to each
        // stage; all five stages exist once construction ends.
        initFilters();
    }


    @Override
    public void releaseFramebuffer() {
        super.releaseFramebuffer();

        if (firstFilter != null) {
            firstFilter.releaseFramebuffer();
        }


        if (scaledFilter != null) {
            scaledFilter.releaseFramebuffer();
        }

        if (secondFilter != null) {
            secondFilter.releaseFramebuffer();
        }

        if (thirdFilter != null) {
            thirdFilter.releaseFramebuffer();
        }


        if (lastFilter != null) {
            lastFilter.releaseFramebuffer();
        }


    }

    @Override
    public void onSizeChanged(final int width, final int height) {
        // The first and last stages get the full size and the three middle stages get the scaled
        // size, matching initFramebuffer.
        super.onSizeChanged(width, height);

        if (firstFilter != null) {
            firstFilter.onSizeChanged(width, height);
        }

        if (scaledFilter != null) {
            scaledFilter.onSizeChanged((int) (width * scaleFactor),
                    (int) (height * scaleFactor));
        }

        if (secondFilter != null) {
            secondFilter.onSizeChanged((int) (width * scaleFactor),
                    (int) (height * scaleFactor));
        }

        if (thirdFilter != null) {
            thirdFilter.onSizeChanged((int) (width * scaleFactor),
                    (int) (height * scaleFactor));

        }

        if (lastFilter != null) {
            lastFilter.onSizeChanged(width, height);
        }

    }

    @Override
    public void applyParams(FilterStrengths strengths) {

        // Only the first and last stages take strengths; the middle stages keep whatever settings
        // they already have.
        if (firstFilter != null) {
            firstFilter.setStrength(strengths.firstStrength);
        }

        if (lastFilter != null) {
            lastFilter.setStrength(strengths.lastStrength);
        }
    }

    /**
     * Final, so the call from the constructor cannot be overridden by a subclass.
     */
    public final void initFilters() {

        firstFilter = new DualTextureFilter(context);

        scaledFilter = new TextureLookupFilter(context);

        secondFilter = new UniformSprite(context);


        thirdFilter = new DualLayerSprite(context);

        lastFilter = new TextureFilter(context);

    }


    @Override
    public void initFramebuffer(int width, int height) {
        super.initFramebuffer(width, height);

        if (firstFilter != null) {
            firstFilter.initFramebuffer(width, height);
        }

        if (scaledFilter != null) {
            scaledFilter.initFramebuffer((int) (width * scaleFactor),
                    (int) (height * scaleFactor));
        }

        if (secondFilter != null) {
            secondFilter.initFramebuffer((int) (width * scaleFactor),
                    (int) (height * scaleFactor));
        }

        if (thirdFilter != null) {
            thirdFilter.initFramebuffer((int) (width * scaleFactor),
                    (int) (height * scaleFactor));
        }

        if (lastFilter != null) {
            lastFilter.initFramebuffer(width, height);
        }

    }

    @Override
    public int drawToTexture(int texture, FloatBuffer dto, FloatBuffer dt1) {

        // -1 marks a missing texture
        if (texture == -1)
            return texture;


        // Stage one always runs; its output tex1 is the base image that both the second and last
        // stages draw from.
        texture = firstFilter.drawToTexture(texture, dto, dt1);


        int tex1 = texture;

        if (scaledFilter != null) {

            texture = scaledFilter.drawToTexture(texture, dto, dt1);

        }


        // texScaled is the scaled stage's output, or tex1 when that stage is absent.
        int texScaled = texture;


        if (secondFilter != null) {

            // The second stage draws tex1 rather than the scaled result, which it receives as a
            // value before drawing.
            secondFilter.setValue(texScaled);

            texture = secondFilter.drawToTexture(tex1, dto, dt1);
        }

        // tex2 falls back to texScaled when there is no second stage.
        int tex2 = texture;

        // without the third filter the last one blends with the first filter's output
        int tex3 = tex1;

        if (thirdFilter != null) {

            texture = thirdFilter.drawToTexture(tex2, dto, dt1);
            tex3 = texture;
        }

        if (lastFilter != null) {

            // The last stage draws tex1 with texScaled and tex3 bound as extra textures; without
            // it, the method returns whichever stage output came last.
            lastFilter.setTextures(texScaled, tex3);


            texture = lastFilter.drawToTexture(tex1, dto, dt1);

        }

        return texture;

    }

    @Override
    public boolean draw(int texture, FloatBuffer dto, FloatBuffer dt1) {


        if (texture == -1)
            return false;


        // Same chain as drawToTexture, except that the last stage renders through draw and its
        // result is returned; false also results when the input is -1 or there is no last stage.
        texture = firstFilter.drawToTexture(texture, dto, dt1);


        int tex1 = texture;

        if (scaledFilter != null) {


            texture = scaledFilter.drawToTexture(texture, dto, dt1);


        }


        int texScaled = texture;


        if (secondFilter != null) {

            secondFilter.setValue(texScaled);

            texture = secondFilter.drawToTexture(tex1, dto, dt1);
        }


        int tex2 = texture;

        int tex3 = tex1;

        if (thirdFilter != null) {

            texture = thirdFilter.drawToTexture(tex2, dto, dt1);
            tex3 = texture;
        }


        if (lastFilter != null) {

            lastFilter.setTextures(texScaled, tex3);

            return lastFilter.draw(tex1, dto, dt1);

        }


        return false;
    }


    @Override
    public void setSize(int width, int height) {
        // Unlike onSizeChanged and initFramebuffer, every stage here gets the unscaled size.
        super.setSize(width, height);

        if (firstFilter != null)
            firstFilter.setSize(width, height);

        if (scaledFilter != null)
            scaledFilter.setSize(width, height);

        if (secondFilter != null)
            secondFilter.setSize(width, height);

        if (thirdFilter != null) {
            thirdFilter.setSize(width, height);
        }

        if (lastFilter != null)
            lastFilter.setSize(width, height);

    }


    @Override
    public void release() {
        // Each stage is released and then nulled, so a later release call skips it.
        super.release();
        if (firstFilter != null) {
            firstFilter.release();
            firstFilter = null;
        }

        if (scaledFilter != null) {
            scaledFilter.release();
            scaledFilter = null;
        }

        if (secondFilter != null) {
            secondFilter.release();
            secondFilter = null;
        }

        if (thirdFilter != null) {
            thirdFilter.release();
            thirdFilter = null;
        }

        if (lastFilter != null) {
            lastFilter.release();
            lastFilter = null;
        }

    }


}

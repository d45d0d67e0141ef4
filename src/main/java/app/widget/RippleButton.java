/*
 * Builds an animated call-to-action button as a RelativeLayout with seven child views. The
 * constructors call initViews, which creates and adds the children and styles the label. onMeasure
 * records exact dimensions and, on the first pass where both are positive, derives the button's
 * size and calls applySize. applySize sizes the circles and label, then starts endless ripple and
 * arrow animations. The color and text setters work on children created during construction, so
 * they can be called before measurement.
 */
package app.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import plugin.widget.RoundImageView;

import sdk.ads.res.mapping.ids.AdResourceId;
import sdk.ads.res.mapping.ids.ResourceDrawable;
import sdk.ads.common.utils.display.DensityUtil;

/**
 * Rounded button with two pulsing ripple rings and three sliding arrows.
 */
public class RippleButton extends RelativeLayout {

    /**
     * Set once the children have been sized, so later measure passes never restart the animations.
     */
    public boolean sizeApplied;

    /**
     * Last exact measure-spec sizes; both stay 0 until an EXACTLY spec arrives.
     */
    public int width;
    public int height;

    public RoundImageView ripple1;
    public RoundImageView ripple2;

    public RoundImageView buttonBackground;

    public TextView label;

    public ImageView arrow1;

    public ImageView arrow2;

    public ImageView arrow3;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Needs positive innerWidth and innerHeight. Example: height 90, inner 300x60 gives offset 20,
     * scaleX 320/300≈1.067 with midpoint ≈1.044, and scaleY 80/60≈1.333 with midpoint ≈1.222, so
     * the ring grows by 20 px each way.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public final void animateRipple(final RoundImageView ripple, long delay, int innerWidth, int innerHeight) {
        final AnimatorSet animatorSet = new AnimatorSet();

        int offset = (height - innerHeight) * 2 / 3;
        float scaleX = (offset + innerWidth) * 1f / innerWidth;
        float interScaleX = 1 + ((scaleX - 1) * 2f) / 3f;
        float scaleY = (offset + innerHeight) * 1f / innerHeight;
        float interScaleY = 1 + ((scaleY - 1) * 2f) / 3f;
        ObjectAnimator rippleAnimatorX = ObjectAnimator.ofFloat(ripple, "scaleX", 1f, interScaleX, scaleX);
        ObjectAnimator rippleAnimatorY = ObjectAnimator.ofFloat(ripple, "scaleY", 1f, interScaleY, scaleY);
        ObjectAnimator rippleAlpha = ObjectAnimator.ofFloat(ripple, "alpha", 1, 0.7f, 0);

        // Repeats are set on each child because the set's start delay applies only once and the
        // set itself is not repeated.
        rippleAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        rippleAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        rippleAlpha.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet.setDuration(2000);
        animatorSet.setStartDelay(delay);

        animatorSet.play(rippleAnimatorX).with(rippleAnimatorY).with(rippleAlpha);
        animatorSet.start();
    }

    /**
     * moveWidth 60 gives duration 2 and move 58; frames 0–34 step by about 1.657 up to about 56.3,
     * then the last five step by 0.4 through 58.4…60, so the arrow slows just before stopping.
     */
    public final void animateSlide(View view, long startDelay, int moveWidth) {
        AnimatorSet animatorSet = new AnimatorSet();

        float duration = moveWidth / 30f;
        float move = 29 * duration;

        float unit1 = move / 35;
        float unit2 = duration / 5f;

        float[] translations = new float[40];

        for (int i = 0; i < 35; i++) {
            translations[i] = i * unit1;
        }

        for (int i = 35, j = 1; i < 40; i++, j++) {
            translations[i] = moveWidth - duration + (unit2 * j);
        }

        // Fade in, hold fully visible, then fade out in 24 steps.
        float[] alphas = {0.0F, 0.15F, 0.2F, 0.3F, 0.4F, 0.5F, 0.6F, 0.7F, 0.8F, 0.9F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
                1.0F, 0.9583334F, 0.9166667F, 0.875F, 0.8333334F, 0.7916667F, 0.75F, 0.7083334F, 0.6666667F, 0.625F,
                0.5833334F, 0.5416667F, 0.5F, 0.45833334F, 0.4166667F, 0.375F, 0.33333334F, 0.2916667F, 0.25F,
                0.20833334F, 0.16666667F, 0.125F, 0.083333336F, 0.041666668F, 0.0F};

        // Both arrays hold 40 keyframes and share the 2000 ms duration, so each alpha value lines
        // up with a translation value.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationX", translations);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alphas);

        translationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet.setDuration(2000);
        animatorSet.setStartDelay(startDelay);

        animatorSet.play(translationAnimator).with(alphaAnimator);
        animatorSet.start();
    }

    public final void initViews() {
        ripple1 = new RoundImageView(getContext());
        ripple2 = new RoundImageView(getContext());
        buttonBackground = new RoundImageView(getContext());
        label = new TextView(getContext());
        arrow1 = new ImageView(getContext());
        arrow2 = new ImageView(getContext());
        arrow3 = new ImageView(getContext());

        // Add order sets drawing order: the ripples sit beneath the background, and the label and
        // arrows are drawn on top.
        addView(ripple1);
        addView(ripple2);
        addView(buttonBackground);
        addView(label);
        addView(arrow1);
        addView(arrow2);
        addView(arrow3);

        label.setId(AdResourceId.dybutton_text_id);
        label.setGravity(Gravity.CENTER);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setTextColor(0xffffffff);
        // The size is already converted to pixels, so passing COMPLEX_UNIT_PX stops it from being
        // scaled a second time.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(getContext(), 9f));
    }

    /**
     * Casts the existing params, so the circle must already be a child of this layout, as
     * initViews ensures.
     */
    @SuppressWarnings("SameParameterValue")
    public final void sizeCircle(RoundImageView circle, int w, int h) {
        LayoutParams layoutParams = (LayoutParams) circle.getLayoutParams();

        layoutParams.width = w;
        layoutParams.height = h;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        circle.setLayoutParams(layoutParams);
        circle.setRadius(h / 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) width = widthSize;
        if (heightMode == MeasureSpec.EXACTLY) height = heightSize;

        // Lay out children once, as soon as both exact dimensions are known.
        if (!sizeApplied && width > 0 && height > 0) {
            sizeApplied = true;

            // Example: 400x90 gives h=60 and w=min(300, 320)=300.
            int h = height * 2 / 3;
            int w = Math.min(5 * h, width * 4 / 5);
            applySize(w, h);
        }
    }

    /**
     * Example: width 400, w 300, h 60 gives a 12 px arrow with rightMargin 125−15=110, just right
     * of the centered 150 px label.
     */
    public final void placeArrow(ImageView arrow, long startDelay, int w, int h) {
        int moveWidth = DensityUtil.dpToPx(getContext(), 10f);
        int size = h / 5;
        LayoutParams params = new LayoutParams(size, size);

        params.rightMargin = ((width - w / 2) / 2) - h / 4;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        arrow.setLayoutParams(params);

        // The button's right edge is (400−300)/2=50 px in from the parent, so the arrow slides
        // right and stops moveWidth pixels short of that edge.
        int remainingWidth = params.rightMargin - ((width - w) / 2) - moveWidth;
        animateSlide(arrow, startDelay, remainingWidth);
    }

    public final void applySize(int w, int h) {
        sizeCircle(buttonBackground, w, h);

        sizeCircle(ripple1, w, h);
        animateRipple(ripple1, 0, w, h);

        sizeCircle(ripple2, w, h);
        // A 1000 ms delay is half the 2000 ms cycle, so the two rings pulse alternately.
        animateRipple(ripple2, 1000, w, h);

        // This cast relies on the label having been added in initViews.
        LayoutParams layoutParams = (LayoutParams) label.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w / 2;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        label.setLayoutParams(layoutParams);

        arrow1.setImageResource(ResourceDrawable.arrow);
        arrow2.setImageResource(ResourceDrawable.arrow);
        arrow3.setImageResource(ResourceDrawable.arrow);

        // Staggering the starts by 400 ms keeps the three arrows in a moving sequence.
        placeArrow(arrow1, 0, w, h);
        placeArrow(arrow2, 400, w, h);
        placeArrow(arrow3, 800, w, h);
    }

    public void setButtonColor(int color) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        buttonBackground.setImageDrawable(colorDrawable);
    }

    public void setRipplesColor(int rippleColor) {
        ColorDrawable colorDrawable = new ColorDrawable(rippleColor);
        // A single ColorDrawable instance is set on both ripple views.
        ripple1.setImageDrawable(colorDrawable);
        ripple2.setImageDrawable(colorDrawable);
    }

    public void setText(String text) {
        label.setText(text);
    }
}

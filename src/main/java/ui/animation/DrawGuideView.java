/*
 * Shows a translucent full-screen guide overlay with an animated hand. setGuideShown(true, target)
 * attaches and shows the view, cancels any animators still running and starts two timelines at
 * once. The whole view fades in over 120 ms and fades out from 2400 ms. The hand rises, tilts and
 * fades over 1000 ms, then rises once more after a 200 ms delay. When the view's fade-out ends,
 * the view hides and detaches itself and calls the dismiss listener if one is set.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.storage.DimenUtils;
import com.bytedance.sdk.dp.R;

public class DrawGuideView extends LinearLayout {

    public ImageView handView;
    /**
     * Negative, so the hand's translationY moves it 85 dp upward.
     */
    public float handOffset = -DimenUtils.dpToPx(85.0F);
    public OnDismissListener listener;
    /**
     * Kept so that setGuideShown can cancel each running animation before starting new ones.
     */
    private Animator fadeInAnimator;
    private Animator fadeOutAnimator;
    private Animator loopAnimator;
    private Animator handAnimator;


    public DrawGuideView(Context context) {
        super(context);
        init(context);
    }


    public final void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setClipChildren(false);
        setBackgroundColor(Color.parseColor("#80000000"));
        // Inflating with this view as root adds the layout's children directly to this view, and
        // the returned view is this layout.
        View view = LinearLayout.inflate(context, R.layout.ttdp_view_draw_guide, this);
        handView = view.findViewById(R.id.ttdp_view_draw_guide_hand);
    }

    /**
     * 手指上抬的动画
     */
    public final void playHandAnimation() {
        //手指上抬的动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(handView, "translationY", 0, handOffset)
                .setDuration(1000);
        //淡入的动画
        ObjectAnimator alphaAnimOut = ObjectAnimator.ofFloat(handView, "alpha", 0f, 1.f)
                .setDuration(120);

        //旋转动画
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(handView, "rotation", -30, 20)
                .setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        // Started when the loop animation ends, this set runs from 1200 ms to 2200 ms of a show,
        // so it finishes before the overlay's fade-out starts at 2400 ms.
        animatorSet.setStartDelay(200);

        animatorSet.playTogether(translationAnim, alphaAnimOut, rotateAnimator);
        handAnimator = animatorSet;
        animatorSet.start();
    }

    /**
     * Listeners are removed before cancel because cancelling an Animator also delivers
     * onAnimationEnd, which would otherwise hide the overlay or restart the hand.
     */
    private static void cancelAnimator(Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * 手指上抬并淡出的动画, 结束后再播放一次手指上抬的动画
     */
    public final void playLoopAnimation() {

        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(handView, "translationY", 0, handOffset)
                .setDuration(1000);
        //淡出的动画
        ObjectAnimator alphaAnimOut = ObjectAnimator.ofFloat(handView, "alpha", 1.f, 0.f)
                .setDuration(120);
        // Delaying by 880 ms makes the 120 ms fade end at 1000 ms, together with the rise and the
        // rotation.
        alphaAnimOut.setStartDelay(1000 - 120);
        //旋转动画
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(handView, "rotation", -30, 20)
                .setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(translationAnim, alphaAnimOut, rotateAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                animation.removeAllListeners();

                // Plays the rise once more, this time fading in; that set has no listener, so the
                // sequence stops after it.
                restartHandAnimation(DrawGuideView.this);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        loopAnimator = animatorSet;
        animatorSet.start();
    }


    public final void playFadeAnimation() {
        //淡入的动画
        ObjectAnimator FadeInAnim = ObjectAnimator.ofFloat(DrawGuideView.this, View.ALPHA, 0.f, 1.f)
                .setDuration(120);
        fadeInAnimator = FadeInAnim;
        FadeInAnim.start();

        //淡出的动画
        ObjectAnimator alphaAnimOut = ObjectAnimator.ofFloat(DrawGuideView.this, View.ALPHA, 1.f, 0.f)
                .setDuration(120);
        // The overlay stays fully visible from 120 ms to 2400 ms and is transparent at 2520 ms.
        alphaAnimOut.setStartDelay(2400);

        alphaAnimOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                animation.removeAllListeners();

                // The hide branch never reads attachTarget, so passing null is accepted here.
                setGuideShown(false, null);

                if (getListener(DrawGuideView.this) != null) {
                    getListener(DrawGuideView.this).onDismiss();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeOutAnimator = alphaAnimOut;
        alphaAnimOut.start();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handView != null) {
            handView.clearAnimation();
        }
    }

    public void setGuideShown(boolean isShown, ViewGroup attachTarget) {
        if (isShown) {
            setVisibility(VISIBLE);
            // Attaches only when the view has no parent, so attachTarget must be non-null on a
            // first show; on a repeat show the existing parent is kept.
            if (this.getParent() == null) {
                attachTarget.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Cancelling every earlier animator first restarts the timing, so a fade-out left from
            // a previous show cannot dismiss this one part way through.
            handView.clearAnimation();
            cancelAnimator(fadeInAnimator);
            cancelAnimator(fadeOutAnimator);
            cancelAnimator(loopAnimator);
            cancelAnimator(handAnimator);
            playFadeAnimation();
            playLoopAnimation();
        } else {
            setVisibility(GONE);
            handView.clearAnimation();
            // Detaches from whatever parent it has, so the next show must pass a target again.
            if (this.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.getParent()).removeView(this);
            }
        }

    }

    /**
     * Click, long-click and touch listeners are dropped without being stored, so none can be
     * attached to the overlay.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        //do not deal click event
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        //do not deal long click event
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        //do not deal touch event
    }

    /**
     * 重置手起播放的动画
     */
    public static void restartHandAnimation(DrawGuideView guideView) {
        guideView.playHandAnimation();
    }

    /**
     * Returns null when setListener was never called.
     */
    public static DrawGuideView.OnDismissListener getListener(DrawGuideView guideView) {
        return guideView.listener;
    }


    public interface OnDismissListener {
        void onDismiss();
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }
}

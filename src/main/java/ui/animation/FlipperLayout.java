package ui.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class FlipperLayout extends FrameLayout {
    public int displayedChild = 0;
    public boolean noChildShown = true;
    public boolean animateFirstView = true;

    public Animation inAnimation;
    public Animation outAnimation;

    public FlipperLayout(Context context) {
        super(context);
        initLayout(context, null);
    }

    public FlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public final void initLayout(Context context, AttributeSet attrs) {
        // When built from code, GONE children are measured too, so the layout size does not change
        // as the shown child switches.
        if (attrs == null) {
            setMeasureAllChildren(true);
        }
    }

    /**
     * Sets which child view will be displayed.
     *
     * @param whichChild the index of the child view to display
     */
    public void setDisplayedChild(int whichChild) {
        displayedChild = whichChild;
        // Indices wrap: past the end goes to 0, and below zero goes to the last child. With no
        // children, a negative index leaves -1.
        if (whichChild >= getChildCount()) {
            displayedChild = 0;
        } else if (whichChild < 0) {
            displayedChild = getChildCount() - 1;
        }
        // Read before the visibility change, because hiding the focused child drops focus and it
        // could no longer be detected.
        boolean hasFocus = getFocusedChild() != null;
        // This will clear old focus if we had it
        updateChildVisibilityAnimated(displayedChild);
        if (hasFocus) {
            // Try to retake focus if we had it
            requestFocus(FOCUS_FORWARD);
        }
    }

    /**
     * Returns the index of the currently displayed child view.
     */
    public int getDisplayedChild() {
        return displayedChild;
    }

    /**
     * Manually shows the next child.
     */
    public void showNextChild() {
        setDisplayedChild(displayedChild + 1);
    }

    public void updateChildVisibilityAnimated(int whichChild) {
        // The very first child shown animates only when animateFirstView is set; later switches
        // always may animate.
        updateChildVisibility(whichChild, !noChildShown || animateFirstView);
    }

    /**
     * Make the given child the only visible child
     */
    public void updateChildVisibility(int whichChild, boolean animate) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == whichChild) {
                if (animate && inAnimation != null) {
                    child.startAnimation(inAnimation);
                }
                child.setVisibility(View.VISIBLE);
                noChildShown = false;
            } else {
                // Only a child that was visible plays the out animation. Other children have any
                // pending animation cleared, so nothing stale runs when they are shown again.
                if (animate && outAnimation != null
                        && child.getVisibility() == View.VISIBLE) {
                    child.startAnimation(outAnimation);
                } else {
                    child.clearAnimation();
                }
                child.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // The next child shown counts as the first again, so animateFirstView applies.
        displayedChild = 0;
        noChildShown = true;
    }

    @Override
    public void removeViewInLayout(View view) {
        // Routed through removeView so the displayed index is adjusted as for a normal removal.
        removeView(view);
    }

    @Override
    public void removeViewsInLayout(int start, int count) {
        removeViews(start, count);
    }

    /**
     * 移除指定的view
     *
     * @param child 移除的view
     */
    @Override
    public void removeView(View child) {
        int index = indexOfChild(child);
        if (index >= 0) {
            removeViewAt(index);
        }
    }

    @Override
    public void removeViewAt(int index) {
        super.removeViewAt(index);
        final int count = getChildCount();
        if (count == 0) {
            displayedChild = 0;
            noChildShown = true;
        } else {
            // The shown index fell past the end, so the new last child is shown.
            if (displayedChild >= count) {
                setDisplayedChild(count - 1);
            } else if (displayedChild == index) {
                // We removed the child being shown; show the following child
                setDisplayedChild(displayedChild);
            }
        }
    }

    @Override
    public void removeViews(int start, int count) {
        super.removeViews(start, count);
        if (getChildCount() == 0) {
            displayedChild = 0;
            noChildShown = true;
        } else if (displayedChild >= start && displayedChild < start + count) {
            // We removed the child being shown; show the following child
            setDisplayedChild(displayedChild);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The first child is shown directly; later ones stay hidden until selected.
        if (getChildCount() == 1) {
            child.setVisibility(VISIBLE);
        } else {
            child.setVisibility(GONE);
        }

        // Keeps the same child shown when a view is inserted at or before it. Index -1 appends and
        // needs no shift.
        if (index >= 0 && displayedChild >= index) {
            setDisplayedChild(displayedChild + 1);
        }
    }

    public void setInAnimation(Animation inAnimation) {
        this.inAnimation = inAnimation;
    }

    /**
     * Returns the current animation used to animate a View that enters the
     * screen.
     *
     * @return The current in animation Animation
     * @see #setInAnimation(android.view.animation.Animation)
     * @see #getOutAnimation()
     */
    public Animation getInAnimation() {
        return inAnimation;
    }

    public void setOutAnimation(Animation outAnimation) {
        this.outAnimation = outAnimation;
    }

    /**
     * Returns the current animation used to animate a View that exits the
     * screen.
     *
     * @return The current out animation
     * @see #setOutAnimation(android.view.animation.Animation)
     * @see #getInAnimation()
     */
    public Animation getOutAnimation() {
        return outAnimation;
    }

    public void setAnimateFirstView(boolean animate) {
        animateFirstView = animate;
    }

    public boolean getAnimateFirstView() {
        return animateFirstView;
    }

    /**
     * 获取当前显示的布局
     *
     * @return 当前显示的视图
     */
    public View getCurrentView() {
        // Null when displayedChild is out of range, e.g. with no children.
        return getChildAt(displayedChild);
    }

    @Override
    public int getBaseline() {
        return getCurrentView() != null ? getCurrentView().getBaseline() : super.getBaseline();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return FlipperLayout.class.getName();
    }
}

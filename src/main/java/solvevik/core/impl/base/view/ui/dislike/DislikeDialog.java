/*
 * Full-screen dialog with a 0.3 dim that closes on an outside touch and shows a dislike panel,
 * placed by setting explicit X and Y coordinates on the content view. The constructor inflates the
 * layout and binds the arrow images and the page flipper. It then builds the page list and
 * attaches itself to the flipper as its PageSwitcher.PageCallback, so the flipper gets page views
 * through getPageView and reports page changes back. When the flipper reports a hidden page,
 * animateToPage resizes the flipper to that page's offset height over 300 ms, passes the new total
 * height to DislikePopupManager.showPopup, and moves the panel vertically in step. show and
 * dismiss keep DialogRegistry in step, and dismiss drops the Activity reference.
 */
package solvevik.core.impl.base.view.ui.dislike;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

import app.solvevik.core.ContextHolder;
import app.util.storage.DimenUtils;
import solvevik.core.impl.base.view.ui.dislike.callback.DislikeCallback;
import lib.anim.curve.interpolator.BezierInterpolator;

public class DislikeDialog extends BaseDialog implements DislikeHost, PageSwitcher.PageCallback {

    /**
     * Taken from the application context rather than the Activity, and used here only for
     * dimension lookups.
     */
    public Resources resources;
    public ImageView topArrow;
    public DPPageFlipper pageFlipper;
    public ImageView bottomArrow;
    public PageItem dislikeInfo;

    /**
     * Attributes of this dialog's window, filled in once by the constructor.
     */
    public WindowManager.LayoutParams windowParams;

    /**
     * Picks the direction of the reveal in animateContent; set through setClipFromBottom.
     */
    public boolean clipFromBottom;
    /**
     * Passed unchanged to DislikePopupManager.showPopup on each page change.
     */
    public boolean clickFeedback;
    public DislikeHost.Listener listener;

    public View anchorView;
    public boolean pendingFocus = false;
    /**
     * Same object as pageFlipper, seen through the PageSwitcher interface; bindViews assigns it
     * before initPages uses it.
     */
    public PageSwitcher pager;

    /**
     * Indexed by page number; any slot left unfilled makes getPage and getPageView return null for
     * that index.
     */
    public DislikePage[] pageItems;
    /**
     * Page last reported by onPageSelected; animateToPage takes its start height from this index.
     */
    public int pageIndex = 0;

    public DPDislikeDialogLinear dialogLayout;
    public DPNewDPDislikeRelativeLayout contentView;
    /**
     * Shared with DislikePopupManager through getPageState; animateToPage reads fromBottom,
     * clipped and pageOffset from it both before and after showPopup, because that call may change
     * them.
     */
    public DislikePopupManager.PopupState pageState;
    public PageItemHolder pageHolder;

    public DislikeDialog(Activity context, PageItem dislikeInfo, View anchorView) {
        super(context, R.style.ttdp_dislike_dialog_style);
        // On API 21 and later the window gets a translucent status bar, so the full-screen layout
        // can reach the top of the screen.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        this.dislikeInfo = dislikeInfo;
        this.anchorView = anchorView;
        pageHolder = new PageItemHolder(dislikeInfo);
        resources = ContextHolder.getAppContext().getResources();
        LayoutInflater inflater = (LayoutInflater) ContextHolder.getAppContext()
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root gets its layout params only from
        // setContentView; showAt and showAtOffset cast those params to MarginLayoutParams.
        dialogLayout = (DPDislikeDialogLinear) inflater.
                inflate(R.layout.ttdp_dislike_dialog_layout, null);
        contentView = dialogLayout.findViewById(R.id.ttdp_dislike_content_view);

        // Must run after contentView is looked up and before setListenerView and setCallback use
        // it; it also builds the pages and attaches the pager.
        bindViews();

        dialogLayout.setListenerView(contentView);
        // When the layout invokes a(), the dialog cancels, and cancel here ends in dismiss.
        dialogLayout.setListener(new DPDislikeDialogLinear.o0oOOOoo() {

            @Override
            public void a() {
                cancel();
            }

        });

        pageState = new DislikePopupManager.PopupState();

        setContentView(dialogLayout);

        // 设置点击外部可取消
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // 设置弹出窗口的位置
        Window window = getWindow();

        // The window covers the whole screen from its top-right corner with no window animation,
        // so the panel is placed by setX and setY on contentView, not by window coordinates.
        windowParams = window.getAttributes();

        window.setGravity(Gravity.TOP | Gravity.RIGHT);

        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.alpha = 1.0f;
        windowParams.windowAnimations = 0;
        windowParams.dimAmount = 0.3f;
        window.setAttributes(windowParams);

        // Forwards the layout's ready signal to onLayoutReady, which does nothing here and is left
        // for subclasses.
        contentView.setCallback(new DislikeCallback() {
            @Override
            public void onReady() {
                onLayoutReady();
            }

        });
    }

    /**
     * Right margin of the panel inside its parent; the arrow methods subtract it so that arrow
     * margins are measured from the panel rather than from the screen edge.
     */
    public int getListRightMargin() {
        MarginLayoutParams marginParams = (MarginLayoutParams) contentView.getLayoutParams();
        return marginParams.rightMargin;
    }

    /**
     * Returns early when the layout has no content view, which leaves the arrows, flipper and
     * pages null.
     */
    public final void bindViews() {
        if (contentView == null) {
            return;
        }

        topArrow = (ImageView) contentView.findViewById(R.id.ttdp_dislike_top_arrow);
        pageFlipper = contentView.findViewById(R.id.ttdp_dislike_main_layout);
        pager = pageFlipper;
        bottomArrow = (ImageView) contentView.findViewById(R.id.ttdp_dislike_bottom_arrow);

        contentView.o0oOOOoo(pageFlipper);

        initPages();
    }

    /**
     * Allocates three page slots but fills only slot 0, and tells the pager there is one page,
     * with this dialog as its callback.
     */
    public final void initPages() {
        pageItems = new DislikePage[3];
        pageItems[0] = new MainDislikePage(pageFlipper, this, pageHolder);

        pager.attachPager(1, this, true);
    }

    public final DislikePage getPage(int index) {
        if (pageItems == null || pageItems.length <= 0) {
            return null;
        }
        if (index >= pageItems.length || index < 0) {
            return null;
        }
        return pageItems[index];
    }

    /**
     * Adds the root's and the panel's left and top margins to the offset, then shows the dialog
     * without the reveal. For example, offset (10, 200) with root margins (0, 0) and panel margins
     * (12, 8) puts the panel at (22, 208).
     */
    public void showAtOffset(int extraOffsetX, int extraOffsetY, int arrowX) {
        MarginLayoutParams lp = (MarginLayoutParams) dialogLayout.getLayoutParams();
        MarginLayoutParams contentParams = (MarginLayoutParams) contentView.getLayoutParams();
        float x = extraOffsetX + lp.leftMargin + contentParams.leftMargin;
        float y = extraOffsetY + lp.topMargin + contentParams.topMargin;
        contentView.setX(x);
        contentView.setY(y);
        show();
    }

    /**
     * Places the panel as showAtOffset does, then starts the reveal; if the panel is not measured
     * yet, animateContent returns false and the panel appears without it.
     */
    public void showAt(int extraOffsetX, int extraOffsetY) {
        MarginLayoutParams lp = (MarginLayoutParams) dialogLayout.getLayoutParams();
        MarginLayoutParams contentParams = (MarginLayoutParams) contentView.getLayoutParams();
        float x = extraOffsetX + lp.leftMargin + contentParams.leftMargin;
        float y = extraOffsetY + lp.topMargin + contentParams.topMargin;
        contentView.setX(x);
        contentView.setY(y);
        show();

        animateContent(true, null);
    }

    public void onLayoutReady() {
    }

    public boolean isContentMeasured() {
        return contentView.getMeasuredWidth() > 0 && contentView.getMeasuredHeight() > 0;
    }

    public void setContentPosition(float x, float y) {
        contentView.setX(x);
        contentView.setY(y);
    }


    public void onCancelRequested(boolean animate) {
        dismiss();
    }

    public DislikePopupManager.PopupState getPageState() {
        return pageState;
    }

    /**
     * Does nothing and returns false until the panel has a non-zero measured size; the reveal
     * cannot run before layout because the clip range is the measured height.
     */
    public final boolean animateContent(boolean show, Animation.AnimationListener listener) {
        if (!isContentMeasured()) {
            return false;
        }
        contentView.setClipAnimationEnable(true);

        int height = contentView.getMeasuredHeight();

        // For a hide request only the clip is enabled; no animation runs.
        if (!show) {
            return true;
        }

        // Both branches run over 300 ms on the same Bezier curve used for page changes. With
        // clipFromBottom set, the clip grows from 0 to the full height; otherwise it falls from
        // the full height to 0 with the clip direction flipped to bottom-to-top.
        if (clipFromBottom) {
            ValueAnimator va = ValueAnimator.ofInt(0, height).setDuration(300);
            contentView.setFromBottomToTop(false);
            va.setInterpolator(BezierInterpolator.create(0.14f, 1f, 0.34f, 1f));
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int clip = (int) animation.getAnimatedValue();
                    // Each frame sets the clip, then invalidates and requests layout so the new
                    // clip is drawn.
                    contentView.setDrawingClip(clip);
                    contentView.invalidate();
                    contentView.requestLayout();
                }

            });
            va.start();
            return true;
        } else {
            ValueAnimator va = ValueAnimator.ofInt(height, 0).setDuration(300);
            contentView.setFromBottomToTop(true);
            va.setInterpolator(BezierInterpolator.create(0.14f, 1f, 0.34f, 1f));
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int clip = (int) animation.getAnimatedValue();
                    contentView.setDrawingClip(clip);
                    contentView.invalidate();
                    contentView.requestLayout();
                }

            });
            va.start();
            return true;
        }
    }

    /**
     * Position, direction and both page heights are captured before the animation starts, so each
     * frame works from fixed start values rather than values it has already changed.
     */
    public final void animateToPage(final int toPage) {
        final boolean direction = pageState.fromBottom;
        final float posX = contentView.getX();
        final float posY = contentView.getY();

        final int startHeight = pager.getOffset(pageIndex);
        final int currentHeight = pager.getOffset(toPage);

        boolean clip = pageState.clipped;
        int posFrom = pageState.pageOffset;

        // New total panel height after the switch: with content 400, current page 200 and target
        // page 300, the result is 500.
        int posTo = getContentHeight() + currentHeight - startHeight;
        DislikePopupManager.getInstance().showPopup(ContextHolder.getAppContext(), this, anchorView,
                clickFeedback, posTo);

        int clipped = 0;
        // Fires only when the state was clipped before showPopup and is not clipped after it. The
        // arrows are then hidden and adj becomes the change in pageOffset; for example, 120 moving
        // to 80 gives -40.
        if (clip && !pageState.clipped) {
            hideArrows();
            clipped = pageState.pageOffset - posFrom;
        }

        final int adj = clipped;

        ValueAnimator va = ValueAnimator.ofInt(startHeight, currentHeight).setDuration(300);
        va.setInterpolator(BezierInterpolator.create(0.14f, 1f, 0.34f, 1f));
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int pos = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getPageFlipper(DislikeDialog.this).getLayoutParams();
                lp.height = pos;
                getPageFlipper(DislikeDialog.this).setLayoutParams(lp);
                // 动态更新位置
                if (currentHeight == startHeight) {
                    return;
                }
                // Progress of the resize: start 200, target 300 and a frame value of 250 give 0.5.
                float percent = (float) (Math.abs(pos - startHeight) * 1.0 / Math.abs(currentHeight
                        - startHeight));
                // When the panel opens from the bottom and there is no offset change, it moves up
                // by the height it has gained, so its bottom edge stays in place: growing from 200
                // to 250 lifts y by 50. When there is an offset change, the panel slides by adj
                // times progress in either direction.
                if (direction) {
                    if (adj != 0) {
                        setContentPosition(posX, posY + adj * percent);
                    } else {
                        setContentPosition(posX, posY - (pos - startHeight));
                    }
                } else {
                    // When the panel opens downward with no offset change, the top edge stays
                    // fixed and only the height changes.
                    if (adj != 0) {
                        setContentPosition(posX, posY + adj * percent);
                    }
                }
            }
        });
        va.start();

    }

    /**
     * Static accessor that the animator's inner listener uses to reach the flipper.
     */
    public static DPPageFlipper getPageFlipper(DislikeDialog dpDislike) {
        return dpDislike.pageFlipper;
    }

    public int getContentHeight() {
        return contentView.getMeasuredHeight();
    }

    public static DPNewDPDislikeRelativeLayout getContentView(DislikeDialog dpDislike) {
        return dpDislike.contentView;
    }

    /**
     * Called by the flipper; returns null for any index that has no page.
     */
    @Override
    public View getPageView(int index) {
        DislikePage item = getPage(index);
        if (item != null) {
            return item.getView();
        } else {
            return null;
        }
    }

    @Override
    public void onPageSelected(int index) {
        pageIndex = index;
    }

    @Override
    public void onPageScrolled(int i, int i1, int i2) {

    }

    /**
     * For a page that exists, calls its onSelected, turns off clip animation on the panel, then
     * animates the flipper to that page's height.
     */
    @Override
    public void onPageHidden(int index1) {
        DislikePage item = getPage(index1);
        if (item != null) {
            item.onSelected();
            contentView.setClipAnimationEnable(false);
            animateToPage(index1);
        }
    }

    public PageItem getDislikeInfo() {
        return dislikeInfo;
    }

    /**
     * Sets the arrow's right margin so that its center sits at anchorX, less the panel's own right
     * margin. An arrow not yet laid out is first measured with unspecified specs to get its width.
     * For example, anchorX 100, width 20 and panel margin 16 give 74. Any result below the dialog
     * radius is replaced by half that radius.
     */
    public void positionTopArrow(int anchorX) {
        MarginLayoutParams lp = (MarginLayoutParams) topArrow.getLayoutParams();
        if (topArrow.getWidth() == 0) {
            topArrow.measure(0, 0);
            int h = topArrow.getMeasuredWidth();
            lp.rightMargin = anchorX - h / 2 - getListRightMargin();
        } else {
            lp.rightMargin = anchorX - topArrow.getWidth() / 2 - getListRightMargin();
        }
        int cornerSafe = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
        if (lp.rightMargin < cornerSafe) {
            lp.rightMargin = cornerSafe / 2;
        }
        topArrow.setLayoutParams(lp);
    }

    /**
     * Same computation as positionTopArrow, applied to the bottom arrow.
     */
    public void positionBottomArrow(int anchorX) {
        MarginLayoutParams lp = (MarginLayoutParams) bottomArrow.getLayoutParams();
        if (bottomArrow.getWidth() == 0) {
            bottomArrow.measure(0, 0);
            int h = bottomArrow.getMeasuredWidth();
            lp.rightMargin = anchorX - h / 2 - getListRightMargin();
        } else {
            lp.rightMargin = anchorX - bottomArrow.getWidth() / 2 - getListRightMargin();
        }
        int cornerSafe = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
        if (lp.rightMargin < cornerSafe) {
            lp.rightMargin = cornerSafe / 2;
        }
        bottomArrow.setLayoutParams(lp);
    }

    public void setClipFromBottom(boolean show) {
        clipFromBottom = show;
    }

    public int getTopArrowHeight() {
        return topArrow.getHeight();
    }

    public int getBottomArrowHeight() {
        return bottomArrow.getHeight();
    }

    /**
     * Shows exactly one arrow: true shows the top arrow and hides the bottom one, false does the
     * reverse; the panel is then laid out again.
     */
    public void setArrowsVisible(boolean show) {
        DimenUtils.setVisibility(topArrow, show ? View.VISIBLE : View.GONE);
        DimenUtils.setVisibility(bottomArrow, show ? View.GONE : View.VISIBLE);
        contentView.requestLayout();
    }

    public void hideArrows() {
        topArrow.setVisibility(View.GONE);
        bottomArrow.setVisibility(View.GONE);
    }

    /**
     * If the screen is wider than the maximum width plus the outside padding on both sides, the
     * flipper is fixed at the maximum width and aligned right; otherwise it stretches across the
     * parent. For example, a max width of 300 with padding 16 needs a screen wider than 332.
     */
    public void updateListWidth() {
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) pageFlipper.getLayoutParams();

        int maxWidth = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_max_width);

        int screenWidth = DimenUtils.getScreenWidth(ContextHolder.getAppContext());
        int cornerSafe =
                resources.getDimensionPixelSize(R.dimen.ttdp_dislike_list_item_horizontal_outside_padding);
        if (screenWidth > maxWidth
                + (cornerSafe * 2)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.width = maxWidth;
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        pageFlipper.setLayoutParams(lp);
    }

    /**
     * Goes straight to dismiss and does not pass through Dialog's own cancel handling.
     */
    public void cancel() {
        dismiss();
    }

    /**
     * The window is dismissed only while the Activity is not finishing and, on API 17 and later,
     * not destroyed. A null activity, as after an earlier dismiss, fails the instanceof check and
     * is dismissed directly. Unregistering and clearing the Activity happen on every path.
     */
    @Override
    public void dismiss() {
        if (activity instanceof Activity) {
            if (!((Activity) activity).isFinishing()) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) activity).isDestroyed()) {
                        dismissSafely();
                    }
                } else {
                    dismissSafely();
                }
            }
        } else {
            dismissSafely();
        }

        DialogRegistry.getInstance().unregister(this);

        activity = null;
    }

    @Override
    public void setListener(DislikeHost.Listener listener) {
        this.listener = listener;
    }

    /**
     * Registers with DialogRegistry after BaseDialog.show, and does so even when that call skipped
     * showing because the Activity was finishing.
     */
    @Override
    public void show() {
        super.show();
        DialogRegistry.getInstance().register(this);
    }

    /**
     * Exceptions thrown by the window dismissal are caught and dropped, so dismiss still goes on
     * to unregister.
     */
    public final void dismissSafely() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Notifies the listener on every focus change, whether focus is gained or lost; hasFocus is
     * not passed on.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (listener != null) {
            listener.onFocusChanged(this);
        }
        setFocusState(pendingFocus);
    }

    public void setFocusState(boolean clickFeedback) {
        if (pendingFocus == clickFeedback) {
            return;
        }
        this.pendingFocus = clickFeedback;
    }

    /**
     * Wrapper around the dialog's PageItem that is handed to MainDislikePage.
     */
    public static class PageItemHolder {

        public PageItem item;

        public PageItemHolder(PageItem item) {
            this.item = item;
        }

    }

    /**
     * Data the dialog is built from; subclasses supply onShow and a Bounds rectangle given as four
     * int edges.
     */
    public static abstract class PageItem {

        public abstract void onShow();

        public abstract Bounds getBounds();

        public static class Bounds {

            public int left;
            public int top;
            public int right;
            public int bottom;

        }

    }

}

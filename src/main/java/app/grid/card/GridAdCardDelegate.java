/*
 * Builds and binds the ad cell of the card-style grid on top of GridBaseCard. createView sizes the
 * inflated ad layout from the list width, and bindView runs the base binding before rounding the
 * ad frame's corners.
 */
package app.grid.card;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import content.sdk.core.internal.lib.card.CardViewHolder;
import app.util.storage.DimenUtils;

public class GridAdCardDelegate extends GridBaseCard {
    @Override
    public Object createView() {
        // Inflating against recyclerView without attaching it gives the view layout params
        // generated by the list.
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.ttdp_item_grid_ad_card, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int screenWidth = recyclerView.getWidth();
            // A list that is not laid out yet reports 0, and then the inflated size is kept.
            if (screenWidth > 0) {
                params.width = screenWidth / 2;
                int padding = DimenUtils.dp(12);
                // Only the part inside the padding is scaled. A 1080 px list with dp(12) = 36
                // gives width 540 and height (540 − 36) × 1.6149733 + 36 = 849.9, truncated to
                // 849.
                params.height = (int) ((params.width - padding) * 1.6149733F + padding);
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void bindView(CardViewHolder holder, Object object, int position) {
        super.bindView(holder, object, position);

        FrameLayout container = holder.getView(R.id.ttdp_grid_item_ad_frame);
        // Outline clipping needs API 21, so older devices keep square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // clip the ad frame to rounded corners
            container.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int left = 0;
                    int top = 0;
                    // Bounds are read each time the outline is requested, so the rounding follows
                    // the frame's current size.
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    outline.setRoundRect(new Rect(left, top, right, bottom), DimenUtils.dp(6));
                }
            });
            container.setClipToOutline(true);
        }
    }
}

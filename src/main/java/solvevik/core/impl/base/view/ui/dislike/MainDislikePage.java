/*
 * Builds a dislike-panel page once, in the constructor, and getView hands back that same view
 * every time. Tapping the dislike text cancels the dialog passed in; selecting the page does
 * nothing.
 */
package solvevik.core.impl.base.view.ui.dislike;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

/**
 * The first page of the dislike panel: the "not interested" entry, which closes the dialog.
 */
public class MainDislikePage extends DislikePage {

    private final View view;

    public MainDislikePage(DPPageFlipper flipper, final DislikeDialog dialog,
            final DislikeDialog.PageItemHolder holder) {
        // False leaves the view unattached, so the flipper only supplies layout params and adding
        // the view is left to whoever shows the page.
        view = LayoutInflater.from(flipper.getContext())
                .inflate(R.layout.ttdp_dislike_main_page, flipper, false);
        TextView dislike = view.findViewById(R.id.ttdp_dislike_main_dislike);
        dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onSelected() {
    }
}

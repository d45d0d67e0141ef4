package ad.banner.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.manager.core.AdParam;
import ads.nativead.NativeAd;

/**
 * The message ad: a strip at the bottom of the screen with the ad's picture, title and text, an
 * "Ad" mark and a close button.
 */
public class NativeMsgView2 extends FrameLayout {
    public static final int NATIVE_MAG_ALL_TYPE = 0;
    public static final int NATIVE_MAG_ALL_NO_TYPE = 1;

    public interface CloseClickListener {
        void closeClicked();
    }

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descView;
    private CloseClickListener closeClickListener;

    public NativeMsgView2(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(8 * density);
        setBackgroundColor(Color.WHITE);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(imageView, new LinearLayout.LayoutParams(Math.round(64 * density), Math.round(48 * density)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        descView = new TextView(context);
        descView.setTextColor(Color.DKGRAY);
        descView.setMaxLines(2);
        texts.addView(titleView);
        texts.addView(descView);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView mark = new TextView(context);
        mark.setText("Ad");
        mark.setTextColor(Color.GRAY);
        row.addView(mark);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(pad, 0, pad, pad);
        close.setOnClickListener(v -> {
            if (closeClickListener != null) {
                closeClickListener.closeClicked();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Fills the strip from the loaded ad: its picture (big picture, else logo), title and text. */
    public void renderView(NativeAd ad, AdParam param) {
        if (ad == null) {
            return;
        }
        titleView.setText(TextUtils.isEmpty(ad.getTitle()) ? "" : ad.getTitle());
        descView.setText(TextUtils.isEmpty(ad.getDesc()) ? "" : ad.getDesc());
        if (ad.getBigBitmap() != null) {
            imageView.setImageBitmap(ad.getBigBitmap());
        } else if (ad.getLogoBitmap() != null) {
            imageView.setImageBitmap(ad.getLogoBitmap());
        }
    }

    public void setClickCloseListener(CloseClickListener listener) {
        closeClickListener = listener;
    }

    /** Its place in the ad layer: full width at the bottom of the screen unless placed otherwise. */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = super.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}

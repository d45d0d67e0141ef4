/*
 * A native-ad banner view that inflates a fixed layout in init, looks up its text, icon, logo and
 * close child views, and fills them from a NativeAdData in renderView. Text fields whose data is
 * null are hidden, the icon is fetched asynchronously through PictureLoaderFacade, and the close
 * image routes through closeAd, which runs the superclass close and then notifies an optional
 * CloseClickListener. renderView relies on the child views found in init, so init must have run
 * first.
 */
package ad.banner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.nativead.NativeAd;
import sdk.mediation.res.ad.values.AdResourceId;
import sdk.mediation.res.ad.values.AdResourceLayout;
import picture.loader.cache.PictureLoaderFacade;

public class NativeBannerView extends NativeAdView {

    private TextView titleView;

    private TextView descView;

    private TextView buttonView;

    private TextView sourceView;

    private ImageView iconView;

    private ImageView logoView;

    private ImageView closeView;

    private CloseClickListener closeListener;

    public NativeBannerView(Context context) {
        super(context, null);
    }

    /**
     * Static accessor that hands out the private icon view to code outside the class.
     */
    public static ImageView iconViewOf(NativeBannerView bannerView) {
        return bannerView.iconView;
    }

    @Override
    public void init() {
        super.init();
        // attachToRoot is true, so the layout's children become children of this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(
                AdResourceLayout.native_all_banner, this, true);

        titleView = (TextView) findViewById(AdResourceId.tv_tittle);
        descView = (TextView) findViewById(AdResourceId.tv_desc);
        buttonView = (TextView) findViewById(AdResourceId.tv_btn);
        sourceView = (TextView) findViewById(AdResourceId.tv_source);
        iconView = (ImageView) findViewById(AdResourceId.img_icon);
        logoView = (ImageView) findViewById(AdResourceId.img_logo);
        closeView = (ImageView) findViewById(AdResourceId.img_close);
    }

    @Override
    public void closeAd() {
        // The superclass close runs first, then the listener is told; with no listener set, only
        // the superclass close happens.
        super.closeAd();
        if (closeListener != null) {
            closeListener.closeClicked();
        }
    }

    public void renderView(NativeAdData nativeAdData, boolean isCanCancelClick, boolean hideClose) {
        this.nativeAdData = nativeAdData;
        this.adParam = nativeAdData.getADParam();
        // A null field hides its view with GONE instead of leaving it empty; nothing in this
        // method makes these views visible again, so a later render with fuller data keeps them
        // hidden.
        if (nativeAdData.getTitle() != null) {
            titleView.setText(nativeAdData.getTitle());
        } else {
            titleView.setVisibility(GONE);
        }

        if (nativeAdData.getDesc() != null) {
            descView.setText(nativeAdData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }

        if (nativeAdData.getAdSource() != null) {
            sourceView.setText(nativeAdData.getAdSource());
        } else {
            sourceView.setVisibility(GONE);
        }

        if (nativeAdData.getIconUrl() != null) {

            // The load is asynchronous: on success the bitmap is kept in the inherited iconBitmap
            // field and shown, and on failure the icon is hidden just as for a missing URL.
            PictureLoaderFacade.getShared().loadPictureDefault(getContext(),
                    nativeAdData.getIconUrl(), new PictureLoaderFacade.FacadeLoadListener() {
                        @Override
                        public void onLoadFail(String url, String msg) {
                            iconView.setVisibility(GONE);
                        }

                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            iconBitmap = bitmap;
                            iconView.setImageBitmap(bitmap);
                        }
                    });

        } else {
            iconView.setVisibility(GONE);
        }

        // With no logo bitmap, the logo view keeps whatever the layout gives it.
        if (nativeAdData.getLogoBitmap() != null) {
            logoView.setImageBitmap(nativeAdData.getLogoBitmap());
        }

        // the action button is only shown when requested and the ad has button text
        if (isCanCancelClick && nativeAdData.getButtonText() != null) {
            // This is the only place the button is made visible, so otherwise it keeps its layout
            // visibility.
            buttonView.setVisibility(VISIBLE);
            buttonView.setText(nativeAdData.getButtonText());
        }

        nativeAdData.setIconLoadSuccessListener(new NativeAd.NativeIconLoadListener() {

        });

        // The click goes through closeAd so that the superclass close and the listener both run.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
    }

    @Deprecated
    public void setClickCloseListener(CloseClickListener closeClickListener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.closeListener = closeClickListener;
    }

    public interface CloseClickListener {
        void closeClicked();
    }
}

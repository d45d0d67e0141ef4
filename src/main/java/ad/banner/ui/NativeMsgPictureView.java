/*
 * Shows a native picture ad inside a host container: showAd fills the logo, big image, source text
 * and optional media view from nativeAdData, sizes the view, adds it to a container or the
 * AdManager, registers it for clicks and reports the show. The big image comes from the ad's ready
 * bitmap, else from the first image URL. When that download fails or yields null, loadAdImage
 * loads the icon URL instead and shows it over a copied background, which closeAd later releases.
 * The open event is reported once per showAd, by showAd or onAttachedToWindow, whichever runs
 * first, guarded by openReported.
 */
package ad.banner.ui;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.resource.app.generated.AdResourceId;
import ad.sdk.resource.app.generated.AdResourceLayout;
import picture.loader.cache.PictureLoader;
import picture.loader.cache.PictureLoaderFacade;
import ad.sdk.util.common.screen.DensityUtil;

public class NativeMsgPictureView extends NativeAdView {

	private RelativeLayout middleLayout;
	private FrameLayout.LayoutParams imageParams;
	private FrameLayout mediaContainer;

	private ImageView bigImage;
	private ImageView bgBigImage;
	private ImageView blurBgImage;
	private ImageView logoImage;
	private ImageView closeImage;
	private TextView sourceText;
	private Bitmap adBitmap;
	private ClickCloseListener closeListener;

    /**
     * Set when no usable big image exists; loadAdImage only fetches the icon while this is true.
     */
    private boolean useFallback;

    /**
     * Cleared at the start of each showAd and set by whichever of showAd or onAttachedToWindow
     * reports onOpenSuccess first, so the event fires once per show.
     */
    private boolean openReported;

	@Deprecated
	public void setClickCloseListener(ClickCloseListener closeListener){
		this.closeListener = closeListener;
	}

	public interface ClickCloseListener {
		void closeClicked();
	}

	public NativeMsgPictureView(Context context, NativeAdData dataCallback) {
		super(context,dataCallback);
	}

	@Override
	public void init() {
		LayoutInflater.from(getContext()).inflate(AdResourceLayout.native_msg_main_picture, this, true);
		mediaContainer = (FrameLayout)findViewById(AdResourceId.fl_mediaViewContainer);
		middleLayout = (RelativeLayout)findViewById(AdResourceId.rl_middle);
		bigImage = (ImageView)findViewById(AdResourceId.img_big);
		bgBigImage = (ImageView)findViewById(AdResourceId.bg_img_big);
		blurBgImage = (ImageView)findViewById(AdResourceId.bg_img_blur);
		logoImage = (ImageView)findViewById(AdResourceId.img_logo);
		sourceText = (TextView)findViewById(AdResourceId.tv_source);
		closeImage = (ImageView)findViewById(AdResourceId.img_close);
		// The inflated layout may have no close button, so the listener is only attached when the
		// view exists.
		if (closeImage != null){
			closeImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					closeAd();
				}
			});
		}
	}

	@Override
	public void closeAd() {
		super.closeAd();
		if (closeListener!=null){
			closeListener.closeClicked();
		}
		// Only the RGB_565 copy made in loadAdImage is recycled; the background view is cleared
		// first so it never draws a recycled bitmap, while the bitmap in bigImage and nativeAdData
		// is left alone.
		if(adBitmap != null&&!adBitmap.isRecycled()){
			bgBigImage.setImageBitmap(null);
			adBitmap.recycle();
			adBitmap=null;
		}
	}

	@Override
	public FrameLayout.LayoutParams getLayoutParams() {
		// The cast holds once setLayout has installed FrameLayout.LayoutParams, which showAd does
		// before passing them to registerNativeAd.
		return (FrameLayout.LayoutParams)super.getLayoutParams();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// If the view is attached during showAd's add call, the open is reported here and showAd
		// skips its own report.
		if (adParam != null && !openReported){
			openReported = true;
			adParam.onOpenSuccess();
		}
	}

	private void setLayout(AdParam adParam) {
		this.adParam = adParam;
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		int width;
		// A non-positive width falls back to the shorter screen side, e.g. 1080 on a 1080x1920
		// portrait screen.
		if (adParam.getIntParam("width")>0){
			width = adParam.getIntParam("width");
		}else {
			width = Math.min(dm.widthPixels,dm.heightPixels);
		}
		// the height parameter is only read; the image height follows the width at 16:9
		if (adParam.getIntParam("height")>0){
			adParam.getIntParam("height");
		}
		// x and y become the view's left and top margins in its parent frame.
		int leftMargin = adParam.getIntParam("x");
		int topMargin = adParam.getIntParam("y");
		Log.i("NativeMsgView", "width="+adParam.getIntParam("width")+",height="+adParam.getIntParam("height")+",x="+adParam.getIntParam("x")+",y="+adParam.getIntParam("y"));

		//  提示图标布局
		logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// The logo is an 18dp square placed 2dp from the bottom-start corner, with dp converted
		// through the application context.
		FrameLayout.LayoutParams logoImageParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(AdManager.getManager().getApplication(),18),DensityUtil.dpToPx(AdManager.getManager().getApplication(),18));
		logoImageParams.leftMargin = DensityUtil.dpToPx(AdManager.getManager().getApplication(),2);
		logoImageParams.bottomMargin = DensityUtil.dpToPx(AdManager.getManager().getApplication(),2);
		logoImageParams.gravity = Gravity.START | Gravity.BOTTOM;

		//  图片部分布局
		imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		imageParams.width = width;
		// Height is 9/16 of the width, truncated: a width of 1080 gives 607.5, stored as 607.
		imageParams.height = (int) (width * 0.5625f);
		imageParams.leftMargin = leftMargin;
		imageParams.topMargin = topMargin;

		// 图片父容器
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		middleLayout.setLayoutParams(relativeLayoutParams);
		// 设置全局布局
		setLayoutParams(imageParams);
	}

    @Override
    public void showAd(AdParam param, AdContainer container) {
        this.adParam = param;
        // Reset so this show gets its own open report.
        openReported = false;
        //设置icon logo
		if (nativeAdData.getLogoBitmap() != null) {
			logoImage.setImageBitmap(nativeAdData.getLogoBitmap());
		}
		//设置大图
		if (nativeAdData.getBigBitmap() != null) {
			bigImage.setImageBitmap(nativeAdData.getBigBitmap());
		} else if (nativeAdData.getImageList() != null && nativeAdData.getImageList().size() != 0) {
            // Only the first URL in the image list is tried.
            PictureLoader.getDefault().downloadBitmap(getContext(), nativeAdData.getImageList().get(0), new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (bitmap != null) {
                                nativeAdData.setBigBitmap(bitmap);
                                bigImage.setImageBitmap(nativeAdData.getBigBitmap());

                            } else {
                                // A success callback with a null bitmap is handled the same way as
                                // a failed download.
                                useFallback = true;
                                loadAdImage();
                            }

                        }

                        @Override
                        public void onLoadFail(String imageUrl, String msg) {
                            useFallback = true;
                            loadAdImage();
                        }
                    });
		}else{
            // With no bitmap and no image URLs the flag is set, but no icon load starts here.
            useFallback = true;
        }

		// 广告来源
		if (nativeAdData.getAdSource() != null){
			sourceText.setText(nativeAdData.getAdSource());
		} else {
			sourceText.setVisibility(View.GONE);
		}

		try {
			View mediaView = nativeAdData.getMediaView();
			if (mediaView != null) {
				// A View can have only one parent and addView throws if it already has one, so it
				// is detached first; any error in this block is printed and the ad still shows
				// without the media view.
				if (mediaView.getParent() != null) {
					((ViewGroup) (mediaView.getParent())).removeView(mediaView);
				}
				mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			}
		}catch (Throwable e){e.printStackTrace();}

		// The layout must exist before the view is added and registered, because registerNativeAd
		// receives the params built here.
		setLayout(param);
		if (container != null){
			container.addADView(this,"msg");
		} else {
			AdManager.getManager().addAdView(this,"msg");
		}

		List<View> clickViews = new ArrayList<>();
		clickViews.add(this);
		setId(AdResourceId.dn_id_msg_MainPicture);
		// The whole view is the only click target handed to the ad data.
		nativeAdData.registerNativeAd(this,clickViews,getLayoutParams());
		param.onShowed();
		// Skipped when onAttachedToWindow already reported the open during the add above.
		if (!openReported) {
			openReported = true;
			param.onOpenSuccess();
		}
    }

    private void loadAdImage() {
        if (nativeAdData.getIconUrl() != null){
			if(useFallback){
				// The icon is shown twice: a mutable RGB_565 copy as the background and the
				// original, fit-centred, in the big image slot; it also becomes the ad's big
				// bitmap.
				PictureLoaderFacade.getShared().loadPictureWithSize(getContext(), nativeAdData.getIconUrl(), 0, new PictureLoaderFacade.FacadeLoadListener() {
					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						nativeAdData.setBigBitmap(bitmap);
						adBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
						
						bgBigImage.setImageBitmap(adBitmap);
						blurBgImage.setVisibility(View.VISIBLE);
						bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
						bigImage.setImageBitmap(bitmap);
						
					}

					// A failed icon load leaves the views as they are.
					@Override
					public void onLoadFail(String url, String msg) {

					}
				});
			}
        }
    }
}

/*
 * Keeps at most one on-screen native ad view per AdParam in adViews, and closes views by position
 * name. loadNativeData fetches the ad from AdManager, loads its first image as the big bitmap and
 * records the image size in the ad param's map, or reports a failure code. openAd picks a layout
 * from the render type and the param's sub-style. Each open method drops any view already shown
 * for that param, checks that some material exists and fits the box to the display. It then writes
 * the geometry into the param's map, shows a new view and stores it; the view's close listener
 * removes the entry again.
 */
package ad.banner.ui;

import ad.sdk.ads.ui.NativeAdFloatView;
import sdk.ad.manager.nativead.CameraHomeBinding;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.nativead.NativeAd;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.res.values.AdResourceId;
import ad.support.display.AdSizeProvider;
import ad.support.display.DisplayInfo;
import ad.support.floatview.AdFloatViewHelper;
import app.core.status.CoreManager;
import picture.loader.cache.PictureLoaderFacade;

public class NativeAdRenderer {
    /**
     * Shared renderer, created on the first getInstance call and reused after that.
     */
    public static NativeAdRenderer instance;
    /**
     * Views now shown, keyed by the AdParam object; an open method replaces the entry for its
     * param, and the close listener it registers removes that entry.
     */
    public HashMap<AdParam, NativeAdView> adViews = new HashMap<>();

    public NativeAdRenderer() {
        new HashMap<>();
    }

    public static NativeAdRenderer getInstance() {
        if (null == instance) {
            instance = new NativeAdRenderer();
        }
        return instance;
    }

    /**
     * A null adParam does nothing. With an image list, only its first URL is loaded. Without one,
     * an existing big bitmap has its size recorded. An ad with no bitmap, no material URL and no
     * extra material that is not "model"-rendered is reported as "-19".
     */
    public void loadNativeData (AdParam adParam) {
        if (null != adParam) {
            NativeAd nativeAd = AdManager.getManager().getNativeData(adParam);
            if (null == nativeAd) {
                adParam.reportFailWithDetails("-19", "NativeData is null", "", "");
                return;
            }
            if (null != nativeAd.getImageList() && nativeAd.getImageList().size() > 0) {
                final List<String> bitmapList = new ArrayList<>();
                String url = nativeAd.getImageList().get(0);
                // Every URL is logged, though only the first is fetched.
                for (String bitmapUrl : nativeAd.getImageList()) {
                    Log.i("AdNativeRend","code:" + adParam.getCode() + " -- download image url = " + bitmapUrl);
                }
                // Only the first image is loaded; it becomes the ad's big bitmap
                PictureLoaderFacade.getShared().loadBitmap(AdManager.getManager().getApplication(), url, new PictureLoaderFacade.FacadeLoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // A bitmap already set on the ad is kept, so a later load result neither
                        // replaces it nor rewrites the size.
                        if (null != bitmap && null == nativeAd.getBigBitmap()) {
                            nativeAd.setBigBitmap(bitmap);
                            // The size goes into the ad's own param, which can be a different
                            // object from the adParam argument used for the log and for failure
                            // reports.
                            AdParam param = nativeAd.getAdParam();
                            if (null != param) {
                                HashMap<String,String> params = param.getParams();
                                if (null != params) {
                                    params.put("width",String.valueOf(bitmap.getWidth()));
                                    params.put("height",String.valueOf(bitmap.getHeight()));
                                    Log.i("AdNativeRend","type = " + adParam.getType() + "-- openType = " + adParam.getOpenType());
                                    Log.i("AdNativeRend","msg width = " + bitmap.getWidth() + "--msg height = " + bitmap.getHeight());
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        // Image failures are reported under "-13", apart from the "-19" used for
                        // missing data.
                        adParam.reportFailWithDetails("-13", "Picture load failed. url=" + url + " -- msg=" + error, "", "");
                    }
                });
            } else if (null != nativeAd.getBigBitmap()) {
                AdParam param = nativeAd.getAdParam();
                if (null != param) {
                    HashMap<String,String> params = param.getParams();
                    if (null != params) {
                        params.put("width",String.valueOf(nativeAd.getBigBitmap().getWidth()));
                        params.put("height",String.valueOf(nativeAd.getBigBitmap().getHeight()));
                    }
                }
            } else if (TextUtils.isEmpty(nativeAd.getMaterialUrl()) && null == nativeAd.getExtraMaterial() && !TextUtils.equals(nativeAd.getRenderType(),"model")) {
                adParam.reportFailWithDetails("-19", "NativeAd load failed.", "", "");
            }
        }
    }

    /**
     * Example: width 640 with height 0 becomes a 640x360 box before any layout is chosen.
     */
    public void openAd (NativeAd nativeAd, int width, int height, int x, int y) {
        if (null == nativeAd) return;
        // A missing height defaults to a 16:9 box
        height = 0 == height ? width * 9 / 16 : height;
        AdParam adParam = nativeAd.getAdParam();
        if (null != adParam) {
            adParam.getParams();
        }
        // The render type is checked before the sub-style, so a "model" ad ignores its sub-style.
        if (nativeAd.getRenderType().equals("model")) {
            openModelMsg(nativeAd,width,height,x,y);
            return;
        }
        // With no AdParam the sub-style stays 0, which matches no case and leads to the
        // bottom-button layout.
        int subStyle = 0;
        if (null != adParam) {
            subStyle = adParam.getSubStyle();
        }
        // Sub-styles 4, 5 and 6 share one layout. 3 is bottom-right, 1 full screen and 2 main
        // picture.
        switch (subStyle) {
            case 4:
            case 5:
                openNewMsg(nativeAd,width,height,x,y);
                return;
            case 3:
                openRightBottomMsg(nativeAd,width,height,x,y);
                return;
            case 6:
                openNewMsg(nativeAd,width,height,x,y);
                return;
            case 1:
                openFullScreenMsg(nativeAd,width,height,x,y);
                return;
            case 2:
                openNativeMsgWithMainPicture(nativeAd,width,height,x,y);
                return;
        }
        openMsgWithBottomButton(nativeAd,width,height,x,y);
    }

    @Deprecated
    public final void openModelMsg(NativeAd nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend","openNativeMsgWithModel:width="+width+",height="+height+",x="+x+",y="+y);
        if (nativeAd.getRenderType().equals("model")){
            // Any earlier view for this param is removed before the new one is built, so the map
            // never holds two views for one param.
            if (null != adViews.get(nativeAd.getAdParam())){
                AdFloatViewHelper.removeFloatView(adViews.get(nativeAd.getAdParam()));
            }
            Application application = AdManager.getManager().getApplication();
            DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getCurrentActivity());
            // Shrink to a square that still fits below y
            if ((y+width)>displayInfo.getHeight()){
                width = displayInfo.getHeight() - y;
                x = (displayInfo.getWidth() - width)/2;
                height = width;
            }
            // The cast requires the ad to be a NativeAdData, otherwise a ClassCastException is
            // thrown.
            NativeYuansView adView = new NativeYuansView(application,(NativeAdData) nativeAd);
            adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
                @Override
                public void onClose() {
                    adViews.remove(nativeAd.getAdParam());
                }
            });
            adView.showAd(nativeAd.getAdParam(),null);
            Log.i("AdNativeRend","openNativeMsgWithModel2:width="+width+",height="+height+",x="+x+",y="+y+",windowWith="+displayInfo
                    .getWidth()+",windowHeight="+ displayInfo.getHeight());
            // The view is stored only after showAd, so the map holds views that have been asked to
            // show.
            adViews.put(nativeAd.getAdParam(),adView);
        } else {
            Log.i("AdNativeRend","openNativeMsgWithModel openFail "+ nativeAd.getAdParam().getParams().toString());
            // Reached when a non-"model" ad is passed in directly, not through openAd.
            nativeAd.getAdParam().reportFailNoCode("", "openNativeMsgWithModel open fail");
        }
    }

    /**
     * The previous view is removed before the material check, so a failed check still leaves no
     * view shown for this param.
     */
    public final void openMsgWithBottomButton(NativeAd nativeAd, int width, int height, int x, int y ){
        Log.i("AdNativeRend","openMsgWithBottomButton:width="+width+",height="+height+",x="+x+",y="+y);
        if (null != adViews.get(nativeAd.getAdParam())){
            AdFloatViewHelper.removeFloatView(adViews.get(nativeAd.getAdParam()));
        }
        // Fails only when all four sources are missing: bitmap, image list, extra material and
        // material URL.
        if (null == nativeAd.getBigBitmap() && (null == nativeAd.getImageList() || nativeAd.getImageList().size() <=0)
                && null == nativeAd.getExtraMaterial() && TextUtils.isEmpty(nativeAd.getMaterialUrl())){
            nativeAd.getAdParam().reportFailNoCode("", "Bitmap is null");
            return;
        }
        // The view is built before the position check, so on the y failure it is created but never
        // shown.
        CameraHomeBinding adView = new CameraHomeBinding(AdManager.getManager().getCurrentActivity(),(NativeAdData) nativeAd);
        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getCurrentActivity());
        // The check is strict, so y equal to the display height passes. Only y beyond it is
        // reported as "-19".
        if (y>displayInfo.getHeight()){
            nativeAd.getAdParam().reportFailWithDetails("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
            return;
        }else if ((y+width)>displayInfo.getHeight()){
            width = displayInfo.getHeight() - y;
            x = (displayInfo.getWidth() - width)/2;
        }
        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+width+",height="+height+",x="+x+",y="+y+",windowWith="+displayInfo.getWidth()
                +",windowHeight="+displayInfo.getHeight());
        // The param's map must be non-null here; the geometry written to it is what the view is
        // shown with.
        HashMap<String,String> params = nativeAd.getAdParam().getParams();
        params.put("width",String.valueOf(width));
        params.put("height",String.valueOf(height));
        params.put("x",String.valueOf(x));
        params.put("y",String.valueOf(y));
        // Records which style constant the view was built with, next to the geometry.
        params.put("defStyleAttr", String.valueOf(CameraHomeBinding.NATIVE_MAG_ALL_TYPE));
        adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
            @Override
            public void onClose() {
                adViews.remove(nativeAd.getAdParam());
            }
        });
        // The id is set before showAd so the shown view carries the bottom-button id.
        adView.setId(AdResourceId.dn_id_msg_Bottom);
        adView.showAd(nativeAd.getAdParam(),null);
        adViews.put(nativeAd.getAdParam(),adView);
    }

    public final void openNativeMsgWithMainPicture(NativeAd nativeAd, int width, int height, int x, int y){
        Log.i("AdNativeRend","openNativeMsgWithMainPicture:width="+width+",height="+height+",x="+x+",y="+y);
        // This check runs before the old view is removed, so a failed check leaves the earlier
        // view up. Unlike the bottom-button check, a "model" ad passes it.
        if (null == nativeAd.getBigBitmap() && (null == nativeAd.getImageList() || nativeAd.getImageList().size() <=0)
                && null == nativeAd.getExtraMaterial() && !nativeAd.getRenderType().equals("model")
                && TextUtils.isEmpty(nativeAd.getMaterialUrl())){
            Log.i("AdNativeRend","openNativeMsgWithMainPicture openFail "+ nativeAd.getAdParam().getParams().toString());
            nativeAd.getAdParam().reportFailNoCode("", "Not bitmap");
            return;
        }
        if (null != adViews.get(nativeAd.getAdParam())){
            AdFloatViewHelper.removeFloatView(adViews.get(nativeAd.getAdParam()));
        }
        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getCurrentActivity());
        if (y>displayInfo.getHeight()){
            nativeAd.getAdParam().reportFailWithDetails("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
            return;
        }else if ((y+width)>displayInfo.getHeight()){
            // Width from the room left below y at 16:9
            width = (int)((displayInfo.getHeight() - y)*1.7777778F);
            x = (displayInfo.getWidth() - width)/2;
        }
        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+width+",height="+height+",x="+x+",y="+y+",windowWith="+displayInfo.getWidth()
                +",windowHeight="+displayInfo.getHeight());
        HashMap<String,String> params = nativeAd.getAdParam().getParams();
        params.put("width",String.valueOf(width));
        params.put("height",String.valueOf(height));
        params.put("x",String.valueOf(x));
        params.put("y",String.valueOf(y));
        // Here the view is built only after the position checks pass.
        NativeMsgPictureView adView = new NativeMsgPictureView(AdManager.getManager().getCurrentActivity(),(NativeAdData) nativeAd);
        adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
            @Override
            public void onClose() {
                adViews.remove(nativeAd.getAdParam());
            }
        });
        adView.showAd(nativeAd.getAdParam(),null);
        adViews.put(nativeAd.getAdParam(),adView);
        Log.i("AdNativeRend","openNativeMsgWithMainPicture success  id is " + nativeAd.getAdParam().getId());
    }

    /**
     * There is no position check or clamping, and the geometry is not written to the param's map;
     * width, height, x and y are only logged.
     */
    public final void openFullScreenMsg(NativeAd nativeAd, int width, int height, int x, int y ){
        Log.i("AdNativeRend","openMsgWithBottomButton:width="+width+",height="+height+",x="+x+",y="+y);
        if (null != adViews.get(nativeAd.getAdParam())){
            AdFloatViewHelper.removeFloatView(adViews.get(nativeAd.getAdParam()));
        }
        if (null == nativeAd.getBigBitmap() && (null == nativeAd.getImageList() || nativeAd.getImageList().size() <=0)
                && null == nativeAd.getExtraMaterial() && TextUtils.isEmpty(nativeAd.getMaterialUrl())){
            nativeAd.getAdParam().reportFailNoCode("", "Bitmap is null");
            return;
        }
        NativeFullscreenAd adView = new NativeFullscreenAd(AdManager.getManager().getCurrentActivity(),(NativeAdData) nativeAd);
        adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
            @Override
            public void onClose() {
                adViews.remove(nativeAd.getAdParam());
            }
        });
        // The full-screen id is set before showAd, as in the other layouts that set one.
        adView.setId(AdResourceId.dn_id_msg_FullScreen);
        adView.showAd(nativeAd.getAdParam(),null);
        adViews.put(nativeAd.getAdParam(),adView);
    }

    /**
     * Same flow as the bottom-button layout, but the view is built with the "no type" style
     * constant and the clamped width keeps a 4:3 ratio.
     */
    public final void openRightBottomMsg(NativeAd nativeAd, int width, int height ,int x, int y){
        Log.i("AdNativeRend","openMsgWithBottomButton:width="+width+",height="+height+",x="+x+",y="+y);
        if (null != adViews.get(nativeAd.getAdParam())){
            AdFloatViewHelper.removeFloatView(adViews.get(nativeAd.getAdParam()));
        }
        if (null == nativeAd.getBigBitmap() && (null == nativeAd.getImageList() || nativeAd.getImageList().size() <=0)
                && null == nativeAd.getExtraMaterial() && TextUtils.isEmpty(nativeAd.getMaterialUrl())){
            nativeAd.getAdParam().reportFailNoCode("", "Bitmap is null");
            return;
        }

        // Kept in a local so the constructor and the defStyleAttr entry get the same value.
        int DEF_STYLE_ATTR = CameraHomeBinding.NATIVE_MAG_ALL_NO_TYPE;
        CameraHomeBinding adView = new CameraHomeBinding(AdManager.getManager().getCurrentActivity(),DEF_STYLE_ATTR,(NativeAdData) nativeAd);
        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getCurrentActivity());
        if (y>displayInfo.getHeight()){
            nativeAd.getAdParam().reportFailWithDetails("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
            return;
        }else if ((y+width)>displayInfo.getHeight()){
            // Width from the room left below y at 4:3
            width = (int)((displayInfo.getHeight() - y)*1.3333334F);
            x = (displayInfo.getWidth() - width)/2;
        }
        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+width+",height="+height+",x="+x+",y="+y+",windowWith="+displayInfo.getWidth()
                +",windowHeight="+displayInfo.getHeight());
        HashMap<String,String> params = nativeAd.getAdParam().getParams();
        params.put("width",String.valueOf(width));
        params.put("height",String.valueOf(height));
        params.put("x",String.valueOf(x));
        params.put("y",String.valueOf(y));
        params.put("defStyleAttr", String.valueOf(DEF_STYLE_ATTR));
        adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
            @Override
            public void onClose() {
                adViews.remove(nativeAd.getAdParam());
            }
        });
        adView.setId(AdResourceId.dn_id_msg_RightBottom);
        adView.showAd(nativeAd.getAdParam(),null);
        adViews.put(nativeAd.getAdParam(),adView);
    }

    /**
     * Like the main-picture layout, the material check comes before removing the old view. A
     * "model" ad passes, and the clamp is the plain one: width becomes the height left below y.
     */
    public final void openNewMsg(NativeAd nativeAd,int width, int height, int x, int y){
        Log.i("AdNativeRend","openNewMsg:width="+width+",height="+height+",x="+x+",y="+y);
        if (null == nativeAd.getBigBitmap() && (null == nativeAd.getImageList() || nativeAd.getImageList().size() <=0)
                && null == nativeAd.getExtraMaterial() && !nativeAd.getRenderType().equals("model") && TextUtils
                .isEmpty(nativeAd.getMaterialUrl())){
            Log.i("AdNativeRend","openNewMsg openFail "+ nativeAd.getAdParam().getParams().toString());
            nativeAd.getAdParam().reportFailNoCode("", "Not bitmap");
            return;
        }
        if (null != adViews.get(nativeAd.getAdParam())){
            AdFloatViewHelper.removeFloatView(adViews.get(nativeAd.getAdParam()));
        }

        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getCurrentActivity());
        if (y>displayInfo.getHeight()){
            nativeAd.getAdParam().reportFailWithDetails("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
            return;
        }
        else if ((y+width)>displayInfo.getHeight()){
            width = displayInfo.getHeight() - y;
            x = (displayInfo.getWidth() - width)/2;
        }
        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+width+",height="+height+",x="+x+",y="+y+",windowWith="+displayInfo.getWidth()
                +",windowHeight="+displayInfo.getHeight());
        HashMap<String,String> params = nativeAd.getAdParam().getParams();
        params.put("width",String.valueOf(width));
        params.put("height",String.valueOf(height));
        params.put("x",String.valueOf(x));
        params.put("y",String.valueOf(y));

        // The context comes from CoreManager's activity, not AdManager's current activity as in
        // the other layouts.
        NativeAdFloatView adView = new NativeAdFloatView(CoreManager.getCoreManager().getActivity(),(NativeAdData) nativeAd);
        adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
            @Override
            public void onClose() {
                adViews.remove(nativeAd.getAdParam());
            }
        });
        // This view gets the clamped geometry as arguments as well as through the param's map.
        adView.showAd(nativeAd.getAdParam(),width,height,x,y);
        adViews.put(nativeAd.getAdParam(),adView);
        Log.i("AdNativeRend","openNewMsg success  id is " + nativeAd.getAdParam().getId());
    }

    /**
     * Closes only the first view whose param has this position name; other views with the same
     * name stay open. An unknown name does nothing.
     */
    public void closeAdById(String positionName) {
        for (AdParam adParam : adViews.keySet()) {
            // The stored param's position name must be non-null, since equals is called on it.
            if (adParam.getPositionName().equals(positionName)){
                adViews.get(adParam).closeAd();
                // If closeAd runs the close listener, that listener removes the entry from
                // adViews. Stopping here means the key set is not iterated again after that
                // change, which a HashMap would reject with a ConcurrentModificationException.
                break;
            }
        }
    }
}

/*
 * Draws a splash screen from a GDT native ad. It inflates a layout with a countdown view and two
 * image views, puts the ad picture in the view that matches the screen orientation, and binds the
 * ad to the layout for exposure and click tracking. There are two entry points: openSplash
 * requests the ad itself and, with no callback set, reports through the static
 * AdParam.reportAdEvent; showSplash takes an already loaded ad, bitmap and AdParam callback. A
 * displayed splash ends in finishAd, which reports the outcome and releases the layout; the
 * countdown finishing, a click on it or a load failure triggers it. One shared instance is reached
 * through getInstance.
 */
package ad.express.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.util.base.helper.Logger;
import picture.loader.cache.PictureLoaderFacade;
import ad.manager.util.base.view.AdFloatViewHelper;
import app.widget.CountDownView;

public class GdtSplashRenderer {
/**
 * Null on the openSplash path unless an earlier showSplash set it. Most handlers fall back to
 * reportAdEvent with placementId when it is null; onADError and finishAd just skip reporting.
 */
private AdParam adCallback = null;
public boolean splashOpened = false;

/**
 * Set on SDK exposure; decides whether a countdown click counts as success. It is reset only after
 * a successful finish, so after a failed finish it stays true.
 */
private boolean exposed = false;

private boolean screenPortrait;
private LinearLayout splashLayout;
private RelativeLayout splashBackground;
private ImageView landscapeImage;
private ImageView verticalImage;
private CountDownView countDownView;

private String placementId;

public GdtSplashRenderer() {
// Each new renderer overwrites the shared instance that getInstance returns.
instance = this;
}

private static GdtSplashRenderer instance;

public static GdtSplashRenderer getInstance() {
if (instance == null) {
// The result is not kept here; the constructor itself stores the object in instance.
new GdtSplashRenderer();
}
return instance;
}

/**
 * Inflates into the AdContainer when one is given, otherwise adds the layout full-screen to the
 * activity's content. Orientation is read once here and later decides which image view showAd
 * fills.
 */
private void inflateSplash(Activity context, AdContainer adContainer) {
screenPortrait = AdFloatViewHelper.isScreenPortrait(context);
splashLayout = (LinearLayout) context.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);
if (adContainer != null) {
adContainer.addADView(splashLayout, "splash");
} else {
context.addContentView(splashLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
ViewGroup.LayoutParams.MATCH_PARENT));
}
splashBackground = splashLayout.findViewById(R.id.tt_native_splash_bg);
countDownView = splashLayout.findViewById(R.id.countDownView);
landscapeImage = splashLayout.findViewById(R.id.img_landscape_big);
verticalImage = splashLayout.findViewById(R.id.img_vertical_big);
countDownView.setCountDownTimerListener(new CountDownView.CountDownListener() {
@Override
public void onStart() {
Logger.debug("ad-gdt", "GDTNativeRendererSplash  Start time Count");
}

@Override
public void onFinish() {
Logger.debug("ad-gdt","GDTNativeRendererSplash  Countdown time finish");
// Running the countdown out counts as a successful open even if the ad was never exposed.
finishAd(true);
}
});
bindCountDownClick();
}

private void bindCountDownClick() {
countDownView.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// A click closes early and counts as success only after the ad has been exposed.
finishAd(GdtSplashRenderer.this.exposed);
}
});
}

private void showAd(NativeUnifiedADData ad12, Bitmap bitmap) {
// Returns quietly if release already cleared the layout, as when the picture arrives after the
// countdown has ended on the openSplash path.
if (splashLayout == null) {
return;
}
// On the openSplash path the countdown was already started at request time, so it is started again
// here.
countDownView.startCountDown();
countDownView.bringToFront();
Logger.info("ad-gdt", "GDTNativeRendererSplash  screenPortrait:" + screenPortrait);
if (screenPortrait) {
verticalImage.setImageBitmap(bitmap);
} else {
landscapeImage.setImageBitmap(bitmap);
}
splashBackground.setVisibility(View.INVISIBLE);
// Both image views are registered, so a tap on the visible one counts whichever orientation was
// chosen.
List<View> clickableViews = new ArrayList<>();
NativeAdContainer adContainer = splashLayout.findViewById(R.id.native_container);
clickableViews.add(adContainer);
clickableViews.add(verticalImage);
clickableViews.add(landscapeImage);
RelativeLayout adContainers = splashLayout.findViewById(R.id.rl_splash_container);
clickableViews.add(adContainers);
if (adCallback != null) {
adCallback.startSelfShow();
}
// Binding uses the manager's current activity, which may differ from the activity the layout was
// inflated into via AdContainer.
ad12.bindAdToView(AdManager.getManager().getCurrentActivity(), adContainer, null, clickableViews);
ad12.setNativeAdEventListener(new NativeADEventListener() {
@Override
public void onADExposed() {
exposed = true;
if (adCallback != null) {
adCallback.onShowed();
} else {
AdParam.reportAdEvent("gdt", AdParam.AdState.SHOW, placementId);
}
}

@Override
public void onADClicked() {
if (adCallback != null) {
adCallback.onClick();
} else {
AdParam.reportAdEvent("gdt", AdParam.AdState.CLICKED, placementId);
}
}

@Override
public void onADError(AdError adError) {
if (adCallback != null) {
adCallback.reportFailNoCode(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
}
}

@Override
public void onADStatusChanged() {
}
});
}

/**
 * Success reports onOpenSuccess and clears exposed; failure reports an empty-code error. Either
 * way onClose follows, and the layout is released even when no callback is set.
 */
private void finishAd(boolean success) {
if (adCallback != null) {
if (success) {
adCallback.onOpenSuccess();
this.exposed = false;
} else {
adCallback.reportFailNoCode("", "");
}
adCallback.onClose();
}
release();
}

public void openSplash(final String placementId, String appId, final String appName) {
this.splashOpened = true;
Logger.info("ad-gdt", "GDTNativeRendererSplash  Open first splash");
GdtSdkInitializer.init(appId);
Activity activity = AdManager.getManager().getCurrentActivity();
inflateSplash(activity, null);
this.placementId = placementId;
NativeUnifiedAD nativeUnifiedAD
= new NativeUnifiedAD(AdManager.getManager().getApplication(), placementId, new NativeADUnifiedListener() {
@Override
public void onADLoaded(List<NativeUnifiedADData> list) {
Logger.debug("ad-gdt", "GDTNativeRendererSplash  Renderer splash load success");
// The picture URL is getImgUrl when it is non-null, else the first non-null entry of getImgList;
// with neither, the splash finishes as a failure.
if (list != null && list.size() > 0 && list.get(0) != null) {
AdParam.reportAdEvent("gdt", AdParam.AdState.LOADDATA, placementId);
final NativeUnifiedADData ad12 = list.get(0);
String url = "";
if (ad12.getImgUrl() != null) {
url = ad12.getImgUrl();
} else if (ad12.getImgList().size() > 0 && ad12.getImgList().get(0) != null) {
url = ad12.getImgList().get(0);
} else {
Logger.info("ad-gdt", "GDTNativeRendererSplash  Splash imgUrl is null");
finishAd(false);
return;
}


new PictureLoaderFacade().
loadPictureDefault(AdManager.getManager().getApplication(), url,
new PictureLoaderFacade.FacadeLoadListener() {
@Override
public void onLoadSuccess(String url, Bitmap resource) {
Logger.info("ad-gdt", "GDTNativeRendererSplash  Splash load success");
if (adCallback!=null){
adCallback.onLoadSuccess();
}else {
AdParam.reportAdEvent("gdt", AdParam.AdState.LOADSUCC, placementId);
}

// Load success is reported before showAd runs, so the image appears only once its bitmap has
// arrived.
showAd(ad12, resource);
}

@Override
public void onLoadFail(String url, String failMessage) {
Logger.error("ad-gdt", "GDTNativeRendererSplash  SplashAd picture is null");
finishAd(false);
}
});

} else {
finishAd(false);
}
}

@Override
public void onNoAD(AdError adError) {
Logger.error("ad-gdt", "GDTNativeRendererSplash  Renderer splash no ad," +
"errorCode=" + adError.getErrorCode() + "," +
"errorMsg=" + adError.getErrorMsg());
if (adCallback != null) {
adCallback.reportError(adError.getErrorCode() + "", adError.getErrorMsg());
} else {
AdParam.reportAdEvent("gdt", AdParam.AdState.LOADFAIL, placementId);
}
// With a callback set, a no-ad result is reported twice: the SDK error above, then an empty-code
// failure from finishAd(false).
finishAd(false);
}
});
nativeUnifiedAD.loadData(1);
// The countdown starts as soon as the request goes out, so the splash closes on schedule while the
// request is still pending.
countDownView.startCountDown();
countDownView.bringToFront();
}

public void showSplash(
AdContainer adContainer,
NativeUnifiedADData ad,
AdParam adParamCallback,
Bitmap bitmap
) {
splashOpened = true;
// The callback is stored before the check below, so it replaces the callback of a splash already
// on screen.
this.adCallback = adParamCallback;
// A second splash is refused while a layout is inflated; it gets a failure and onClose.
if (splashLayout != null) {
adParamCallback.reportFailNoCode("", "Native splash already opened");
adParamCallback.onClose();
return;
}
inflateSplash(adContainer.getActivity(), adContainer);
showAd(ad, bitmap);
}

/**
 * Only the opened flag and the layout are cleared, which lets a later showSplash inflate again.
 * adCallback, exposed and placementId keep their values.
 */
public void release() {
splashOpened = false;

AdFloatViewHelper.removeView(splashLayout);
splashLayout = null;
}
}

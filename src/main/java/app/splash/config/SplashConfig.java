package app.splash.config;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.nat.bridge.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.game.sdk.common.display.DensityUtil;
import app.game.sdk.common.util.Base64Util;
import app.game.sdk.common.util.DeviceTypeUtil;
import app.game.sdk.common.util.Logger;
import app.game.sdk.core.R;
import app.game.sdk.core.assets.AssetConfigReader;
import app.core.status.CoreManager;
import app.game.sdk.core.protocol.MmcHelper;
import app.game.sdk.core.widget.AutoSizeTextView;
import app.storage.db.DbHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SplashConfig {

    /**
     * Shared instance created by getInstance(); since it is public, any code can replace it, and
     * the getters used by createSplashView would then read the new object.
     */
    public static SplashConfig instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * settings written by loadConfig are seen by every caller that goes through here.
     */
    public static SplashConfig getInstance() {
        if (instance == null) {
            instance = new SplashConfig();
        }
        return instance;
    }

    public void setIgnorePermissionActivity(boolean isIgnore) {
        // 不处理
    }

    /**
     * Guard for loadConfig; it is set before parsing starts, so a config that fails to parse is
     * not read again on a later call.
     */
    public boolean configLoaded = false;
    /**
     * Raw text of every top-level element of the config XML, keyed by element name; the typed
     * fields below are derived from it.
     */
    public ArrayMap<String, String> configMap = new ArrayMap<>();
    public boolean debug = false;
    public boolean isSdk = true;
    public boolean withSplashAd = true;
    public boolean noSplash = false;
    public boolean blackFirst = false;
    public boolean fixSpecialScreen = true;
    public boolean copyright = false;
    public boolean autoFullScreen = true;
    /**
     * Holds one of the ActivityInfo orientation constants, written by loadConfig from the
     * ScreenOrientation key.
     */
    public int screenOrientation;
    public String gameOpenActivity;
    public String splashFile;
    public int companyIndex;
    public int appDelayTime;
    public boolean healthEnable = false;
    public boolean healthMsgEnable = true;
    public String copyrightPerson;
    public String copyrightNum;
    public String publicationNum;
    public String publicationPerson;
    public String registeredNum;
    /**
     * ARGB color for the bottom text lines, filled from a hex string by getHexIntOrDefault;
     * loadConfig defaults it to opaque black.
     */
    public int healthColor;
    /**
     * Bottom margin of the tip block in pixels; -1 means no value was configured, and
     * createSplashView then uses 30dp instead.
     */
    public int healthBottom;
    public boolean isBc = false;
    public String policyUrl = "";
    public String agreementUrl = "";
    public boolean adTest = false;
    public boolean hideUpdateWin = false;

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public String getSplashFile() {
        return splashFile;
    }

    public int getCompanyIndex() {
        return companyIndex;
    }

    /**
     * Returns one of three results: a bare black ImageView when showImage is set, null when
     * NoSplash is on, or an inflated layout. The layout can be a custom one or the built-in one,
     * which gets a background, the health block and the age icon. showAge only controls whether
     * the age icon is shown. Any non-null result gets a touch listener that consumes the touches
     * reaching it.
     */
    public View createSplashView(final Context context, boolean showImage, boolean showAge) {
        Logger.d("qqqqqq", " createSplashView  ");
        View splashView = null;
        // The caller supplies the image; this view only fills its parent, stretches its content
        // and shows black until an image is set.
        if (showImage) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundColor(Color.BLACK);
            splashView = imageView;
        } else if (!SplashConfig.getInstance().isNoSplash()) {
            // The manifest meta-data picks the background scale type: "0" gives FIT_CENTER, "2"
            // gives CENTER_CROP, and "1" or any other value keeps FIT_XY.
            String splashVale = DeviceTypeUtil.getMetaData(context, "unity.splash-mode");
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            if (splashVale.equals("0")) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            } else if (splashVale.equals("1")) {
                scaleType = ImageView.ScaleType.FIT_XY;
            } else if (splashVale.equals("2")) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            // A custom_splash_layout resource takes priority and is used as it is; only the text
            // line near the end of this method is set on it, so it needs a view with the id
            // vigame_splash_lsn.
            int identifier = context.getResources().getIdentifier("custom_splash_layout", "layout", context.getPackageName());
            if (identifier > 0) {
                splashView = View.inflate(context, identifier, null);
            } else {
                // The built-in layout must contain the vigame_splash_bg, vigame_splash_tip and
                // vigame_splash_lsn views that the code below looks up.
                int vInden = context.getResources().getIdentifier("vigame_splash_layout", "layout", context.getPackageName());
                if (vInden > 0) {
                    splashView = View.inflate(context, vInden, null);
                    ImageView iv = splashView.findViewById(R.id.vigame_splash_bg);
                    iv.setScaleType(scaleType);
                    // FIT_XY stretches the image only as far as the view, so here the view is also
                    // made to fill its FrameLayout parent.
                    if (scaleType == ImageView.ScaleType.FIT_XY) {
                        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(-1, -1);
                        iv.setLayoutParams(mParams);
                    }
                    // A configured SplashFile is read from assets and decoded as a bitmap; if
                    // opening or reading fails, the trace is printed and the background stays
                    // unset.
                    if (!TextUtils.isEmpty(SplashConfig.getInstance().getSplashFile())) {
                        try {
                            InputStream inputStream = context.getAssets().open(SplashConfig.getInstance().getSplashFile());
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            iv.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        int w = context.getResources().getDisplayMetrics().widthPixels;
                        int h = context.getResources().getDisplayMetrics().heightPixels;
                        Logger.d("createSplashView", "w:" + w + ",h:" + h);
                        // The ratio is always the shorter screen side over the longer one, so it
                        // stays at or below 1 in either orientation.
                        double scale = w < h ? DeviceTypeUtil.divide(w, h, 1) : DeviceTypeUtil.divide(h, w, 1);
                        Logger.d("createSplashView", "scale:" + scale);
                        // For example, 1080x2400 gives about 0.45, so bg_splash_vigame is used,
                        // while a squarer 1800x2000 gives 0.9 and picks bg_big_splash_vigame. If
                        // the chosen drawable does not exist, no image is set.
                        int ident = scale < 0.8 ? context.getResources().getIdentifier("bg_splash_vigame", "drawable", context.getPackageName())
                                : context.getResources().getIdentifier("bg_big_splash_vigame", "drawable", context.getPackageName());
                        if (ident > 0) {
                            iv.setImageResource(ident);
                        }
                    }
                    // Every line of the health block goes into this LinearLayout; its layout
                    // params must be FrameLayout params for the casts below to work.
                    final LinearLayout tipLayout = splashView.findViewById(R.id.vigame_splash_tip);
                    int padding = DensityUtil.dip2px(context, 6);
                    int defBottom = DensityUtil.dip2px(context, 30);
                    int txtSize = 12;
                    // Text is 14sp in landscape and 12sp otherwise, including when the orientation
                    // is undefined.
                    int orientation = context.getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        txtSize = 14;
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        txtSize = 12;
                    }
                    // When HealthEnable is off, the tip layout keeps whatever its XML defines and
                    // none of the lines below are built.
                    if (SplashConfig.getInstance().isHealthEnable()) {
                        // HealthBottom is applied as a raw pixel value, while the -1 fallback is
                        // converted from dp; both sides get a 6dp margin.
                        if (SplashConfig.getInstance().getHealthBottom() != -1) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipLayout.getLayoutParams();
                            params.setMargins(padding, 0, padding, SplashConfig.getInstance().getHealthBottom());
                            tipLayout.setLayoutParams(params);
                        } else {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipLayout.getLayoutParams();
                            params.setMargins(padding, 0, padding, defBottom);
                            tipLayout.setLayoutParams(params);
                        }
                        // Title line at 16sp bold; its visibility is decided later, together with
                        // the two message lines.
                        final TextView titileText = new TextView(context);
                        titileText.setMaxLines(1);
                        titileText.setGravity(Gravity.CENTER);
                        titileText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titileText.setTextColor(context.getResources().getColor(android.R.color.black));
                        titileText.setText(context.getResources().getString(R.string.vigame_health_title));
                        titileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                        // The auto-size limits here are passed in pixels converted from dp, unlike
                        // the sp value set through setTextSize.
                        final AutoSizeTextView tipText1 = new AutoSizeTextView(context);
                        tipText1.setMaxLines(1);
                        tipText1.setGravity(Gravity.CENTER);
                        tipText1.setTextColor(context.getResources().getColor(android.R.color.black));
                        tipText1.setmMaxTextSize(DensityUtil.dip2px(context, 14));
                        tipText1.setmMinTextSize(DensityUtil.dip2px(context, 8));
                        tipText1.setmMargin(DensityUtil.dip2px(context, 6));
                        tipText1.setVisibility(View.GONE);
                        tipText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                        // The line starts GONE and 100ms after posting is made VISIBLE, but only
                        // if HealthMsgEnable is true and the line has text.
                        tipText1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tipText1.setVisibility((tipText1.getText().length() > 0 && SplashConfig.getInstance().isHealthMsgEnable()) ? View.VISIBLE : View.GONE);
                            }
                        }, 100);

                        final AutoSizeTextView tipText2 = new AutoSizeTextView(context);
                        tipText2.setMaxLines(1);
                        tipText2.setGravity(Gravity.CENTER);
                        tipText2.setTextColor(context.getResources().getColor(android.R.color.black));
                        tipText2.setmMaxTextSize(DensityUtil.dip2px(context, 14));
                        tipText2.setmMinTextSize(DensityUtil.dip2px(context, 8));
                        tipText2.setmMargin(DensityUtil.dip2px(context, 6));
                        tipText2.setVisibility(View.GONE);
                        tipText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                        // Same delayed check as the first message line; it also tests tipText1's
                        // text, so both message lines show or hide together.
                        tipText2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tipText2.setVisibility((tipText1.getText().length() > 0 && SplashConfig.getInstance().isHealthMsgEnable()) ? View.VISIBLE : View.GONE);
                            }
                        }, 100);

                        final AutoSizeTextView copyRightPerson = new AutoSizeTextView(context);
                        copyRightPerson.setMaxLines(1);
                        copyRightPerson.setGravity(Gravity.CENTER);
                        copyRightPerson.setTextColor(context.getResources().getColor(android.R.color.black));
                        copyRightPerson.setmMaxTextSize(DensityUtil.dip2px(context, 14));
                        copyRightPerson.setmMinTextSize(DensityUtil.dip2px(context, 8));
                        copyRightPerson.setmMargin(DensityUtil.dip2px(context, 6));
                        copyRightPerson.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                        copyRightPerson.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                copyRightPerson.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        final AutoSizeTextView publicationNum = new AutoSizeTextView(context);
                        publicationNum.setMaxLines(1);
                        publicationNum.setGravity(Gravity.CENTER);
                        publicationNum.setTextColor(context.getResources().getColor(android.R.color.black));
                        publicationNum.setmMaxTextSize(DensityUtil.dip2px(context, 14));
                        publicationNum.setmMinTextSize(DensityUtil.dip2px(context, 8));
                        publicationNum.setmMargin(DensityUtil.dip2px(context, 6));
                        publicationNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                        publicationNum.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                publicationNum.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        final AutoSizeTextView registeredNum = new AutoSizeTextView(context);
                        registeredNum.setMaxLines(1);
                        registeredNum.setGravity(Gravity.CENTER);
                        registeredNum.setTextColor(context.getResources().getColor(android.R.color.black));
                        registeredNum.setmMaxTextSize(DensityUtil.dip2px(context, 14));
                        registeredNum.setmMinTextSize(DensityUtil.dip2px(context, 8));
                        registeredNum.setmMargin(DensityUtil.dip2px(context, 6));
                        registeredNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                        registeredNum.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                registeredNum.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        String str1 = context.getResources().getString(R.string.vigame_health_msg1);
                        tipText1.setText(str1);
                        String str2 = context.getResources().getString(R.string.vigame_health_msg2);
                        tipText2.setText(str2);

                        // The person and the number are joined by one full-width space.
                        String t = SplashConfig.getInstance().getCopyrightPerson() + "　" + SplashConfig.getInstance().getCopyrightNum();
                        if (!TextUtils.isEmpty(t)) {
                            String txt = t;
                            // Approximates the display width in full-width units: ASCII letters
                            // and digits, and anything Character.isDigit accepts, count 0.5, and
                            // every other char counts 1.
                            int count = txt.length() - 1;
                            float len = 0;
                            while (count >= 0) {
                                char tempChar = txt.charAt(count);
                                if (isNumOrLetter(tempChar)) {
                                    len += 0.5;
                                } else {
                                    len += 1;
                                }
                                count--;
                            }
                            // Pads both sides with (int)(gap / 2 + 1) full-width spaces. For
                            // example, a 20-char str1 and "ABC12345" (len 4) give a gap of 16, so
                            // 9 spaces go on each side.
                            if (str1.length() > len) {//需要居中空格
                                float space = str1.length() - len;
                                int spaceCount = (int) (space / 2 + 1f);
                                if (spaceCount > 0) {
                                    StringBuffer spaceBuf = new StringBuffer();
                                    for (int i = 0; i < spaceCount; i++) {
                                        spaceBuf.append("　");
                                    }
                                    copyRightPerson.setText(spaceBuf.toString() + t + spaceBuf.toString());
                                } else {
                                    copyRightPerson.setText(t);
                                }
                            } else {
                                copyRightPerson.setText(t);
                            }

                        }
                        // Same centering as above, applied to the publication number and publisher
                        // joined by a full-width space.
                        String pubNum = SplashConfig.getInstance().getPublicationNum() + "　" + SplashConfig.getInstance().getPublicationPerson();
                        if (!TextUtils.isEmpty(pubNum)) {
                            String txt = pubNum;
                            int count = txt.length() - 1;
                            float len = 0;
                            while (count >= 0) {
                                char tempChar = txt.charAt(count);
                                if (isNumOrLetter(tempChar)) {
                                    len += 0.5;
                                } else {
                                    len += 1;
                                }
                                count--;
                            }
                            if (str1.length() > len) {//需要居中空格
                                float space = str1.length() - len;
                                int spaceCount = (int) (space / 2 + 1f);
                                if (spaceCount > 0) {
                                    StringBuffer spaceBuf = new StringBuffer();
                                    for (int i = 0; i < spaceCount; i++) {
                                        spaceBuf.append("　");
                                    }
                                    pubNum = spaceBuf.toString() + pubNum + spaceBuf.toString();
                                }
                            }
                            publicationNum.setText(pubNum);

                        }
                        // The registration number has no second part and is padded by the same
                        // rule when shorter than str1.
                        String reNum = SplashConfig.getInstance().getRegisteredNum();
                        if (!TextUtils.isEmpty(reNum)) {
                            String txt = reNum;
                            int count = txt.length() - 1;
                            float len = 0;
                            while (count >= 0) {
                                char tempChar = txt.charAt(count);
                                if (isNumOrLetter(tempChar)) {
                                    len += 0.5;
                                } else {
                                    len += 1;
                                }
                                count--;
                            }
                            if (str1.length() > len) {//需要居中空格
                                float space = str1.length() - len;
                                int spaceCount = (int) (space / 2 + 1f);
                                Logger.i("CogfigVigame", "len:" + spaceCount);
                                if (spaceCount > 0) {
                                    StringBuffer spaceBuf = new StringBuffer();
                                    for (int i = 0; i < spaceCount; i++) {
                                        spaceBuf.append("　");
                                    }
                                    reNum = spaceBuf.toString() + reNum + spaceBuf.toString();
                                }
                            }
                            registeredNum.setText(reNum);
                        }
                        // These colors replace the black set when each view was created; the
                        // default from loadConfig is still opaque black.
                        titileText.setTextColor(SplashConfig.getInstance().getHealthColor());
                        tipText1.setTextColor(SplashConfig.getInstance().getHealthColor());
                        tipText2.setTextColor(SplashConfig.getInstance().getHealthColor());
                        copyRightPerson.setTextColor(SplashConfig.getInstance().getHealthColor());
                        publicationNum.setTextColor(SplashConfig.getInstance().getHealthColor());
                        registeredNum.setTextColor(SplashConfig.getInstance().getHealthColor());
                        // Sets the title and message lines right away by the same test the delayed
                        // runnables repeat 100ms later.
                        int healthVisible = (tipText1.getText().length() > 0 && SplashConfig.getInstance().isHealthMsgEnable()) ? View.VISIBLE : View.GONE;
                        titileText.setVisibility(healthVisible);
                        tipText1.setVisibility(healthVisible);
                        tipText2.setVisibility(healthVisible);
                        LinearLayout.LayoutParams txtLP = new LinearLayout.LayoutParams(-1, -2);
                        // Clears any children the layout XML put in the tip area, so only the
                        // views added below appear, in the order they are added.
                        tipLayout.removeAllViews();
                        // Flag 1, 2 and 3 select the limit_eight, limit_twelve and limit_sixteen
                        // icons; 0 or any other value hides the icon.
                        final int ageFlag = getAgeFlag();
                        ImageView ageImageView = new ImageView(context);
                        switch (ageFlag) {
                            case 0:
                                ageImageView.setVisibility(View.GONE);
                                break;
                            case 1:
                                ageImageView.setVisibility(View.VISIBLE);
                                ageImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.limit_eight));
                                break;
                            case 2:
                                ageImageView.setVisibility(View.VISIBLE);
                                ageImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.limit_twelve));
                                break;
                            case 3:
                                ageImageView.setVisibility(View.VISIBLE);
                                ageImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.limit_sixteen));
                                break;
                            default:
                                ageImageView.setVisibility(View.GONE);
                                break;
                        }
                        // showAge=false hides the icon whatever the flag, and a hidden icon cannot
                        // receive the click.
                        if (!showAge) {
                            ageImageView.setVisibility(View.GONE);
                        }
                        // A click opens the dialog only when getAgeText returns non-empty text, so
                        // flags 1 and 2 with no description from MmcHelper do nothing.
                        ageImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String ageText = getAgeText(context, ageFlag);
                                if (!TextUtils.isEmpty(ageText)) {
                                    showAgeDialog(context, ageText);
                                }
                            }
                        });
                        // The age icon is 40dp wide and 50dp tall, centered horizontally, with
                        // 20dp below it.
                        int size = DensityUtil.dip2px(context, 40);
                        int size2 = DensityUtil.dip2px(context, 50);
                        LinearLayout.LayoutParams ageLp = new LinearLayout.LayoutParams(size, size2);
                        ageLp.bottomMargin = DensityUtil.dip2px(context, 20);
                        ageLp.gravity = Gravity.CENTER_HORIZONTAL;
                        tipLayout.addView(ageImageView, ageLp);
                        tipLayout.addView(titileText, txtLP);
                        tipLayout.addView(tipText1, txtLP);
                        tipLayout.addView(tipText2, txtLP);
                        if (TextUtils.isEmpty(SplashConfig.getInstance().getCopyrightPerson()) && TextUtils.isEmpty(SplashConfig.getInstance().getCopyrightNum())) {
                            copyRightPerson.setVisibility(View.GONE);
                        } else {
                            Logger.i("ConfigVigame", "--------tv_copyright_person---------");
                            tipLayout.addView(copyRightPerson, txtLP);
                        }
                        // Same rule for the publication line: it is added when the number or the
                        // publisher is non-empty.
                        if (TextUtils.isEmpty(SplashConfig.getInstance().getPublicationNum()) && TextUtils.isEmpty(SplashConfig.getInstance().getPublicationPerson())) {
                            publicationNum.setVisibility(View.GONE);
                        } else {
                            tipLayout.addView(publicationNum, txtLP);
                        }
                        // The registration line is added only when RegisteredNum is non-empty.
                        if (!TextUtils.isEmpty(SplashConfig.getInstance().getRegisteredNum())) {
                            tipLayout.addView(registeredNum, txtLP);
                        } else {
                            registeredNum.setVisibility(View.GONE);
                        }
                    }
                }
                // The text from Utils.get_c_lsn() is shown only when non-empty; otherwise the view
                // is GONE.
                String t = Utils.get_c_lsn();
                TextView sLsn = splashView.findViewById(R.id.vigame_splash_lsn);
                int sLsnV = TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE;
                if (sLsnV == View.VISIBLE) {
                    sLsn.setText(t);
                }
                sLsn.setVisibility(sLsnV);
            }
        }
        // The listener returns true for every event that reaches the root, so the splash consumes
        // those touches instead of passing them on.
        if (splashView != null) {
            splashView.setOnTouchListener(new View.OnTouchListener() {
                // Counts presses in the top-left corner. Once it reaches 3 it is set to -1000, so
                // the action below needs 1003 more corner presses to run again.
                public int temp_times = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        float x = event.getX();
                        float y = event.getY();
                        Logger.d("qqqqqq", " temp_times = " + temp_times);
                        // Coordinates are pixels relative to the splash view, so the area is a
                        // 200x200px square at its top-left corner.
                        if (x < 200 && y < 200) {
                            temp_times++;
                            if (temp_times >= 3) {
                                // A failure in openDB is printed and does not stop the log line
                                // that follows.
                                temp_times = -1000;
                                try {
                                    DbHelper.openDB(CoreManager.getCoreManager().getContext());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Logger.d("qqqqqq", " DB = " + Utils.getDB());
                            }
                        }
                    }
                    return true;
                }
            });
        }
        return splashView;
    }

    /**
     * Same as createSplashView with the age icon allowed.
     */
    public View createSplashViewDefault(Context context, boolean showImage) {
        return createSplashView(context, showImage, true);
    }

    public int getHealthColor() {
        return healthColor;
    }

    public int getHealthBottom() {
        return healthBottom;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as "yes"
     * or "1" gives false rather than the default.
     */
    public final boolean parseBooleanOrDefault(String value, boolean defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }

    /**
     * A non-numeric value makes Integer.parseInt throw NumberFormatException. In loadConfig this
     * ends the whole key-applying sequence, so later keys keep their previous values.
     */
    public final int getIntOrDefault(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }
        return defaultValue;
    }

    /**
     * Parsing as a long and then casting keeps the top bit as alpha. For example, "FF000000" gives
     * opaque black (-16777216), while a six-digit "FF0000" gives 0x00FF0000, which has zero alpha.
     */
    public final int getHexIntOrDefault(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            return (int) Long.parseLong(value, 16);
        }
        return defaultValue;
    }

    /**
     * Returns the default when the key is absent or maps to null, and always returns it below API
     * 19.
     */
    public final String getConfigString(String key, String defaultValue) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (getConfigMap().containsKey(key) && getConfigMap().get(key) != null) {
                return getConfigMap().get(key);
            }
        }
        return defaultValue;
    }

    public void setDebug(boolean b) {
        debug = b;
    }

    public void setSdk(boolean b) {
        isSdk = b;
    }

    public void setCopyright(boolean b) {
        copyright = b;
    }

    public void setBlackFirst(boolean b) {
        blackFirst = b;
    }

    public void setScreenOrientation(int i) {
        screenOrientation = i;
    }

    public void setFixSpecialScreen(boolean b) {
        fixSpecialScreen = b;
    }

    public void setAutoFullScreen(boolean b) {
        autoFullScreen = b;
    }

    /**
     * Runs once per instance; a second call returns at once even if the first call failed partway.
     * All exceptions are swallowed, so on failure the fields keep their initial values.
     */
    public void loadConfig(Context context) {
        if (configLoaded) {
            return;
        }
        configLoaded = true;
        try {
            // AssetConfigReader may map the plain config name to another asset; only a different
            // non-empty name takes the encoded path.
            String configName = AssetConfigReader.getInstance().getFileName("ConfigVigame.xml");
            Element element;
            if (!TextUtils.isEmpty(configName) && !configName.equals("ConfigVigame.xml")) {
                InputStreamReader reader = new InputStreamReader(context.getAssets().open(configName));
                BufferedReader bufferedReader = new BufferedReader(reader);
                StringBuffer sbBuffer = new StringBuffer();
                String bStr;
                // readLine strips line breaks, so a Base64 text wrapped over several lines is
                // joined into one string before decoding.
                while ((bStr = bufferedReader.readLine()) != null) {
                    sbBuffer.append(bStr);
                }
                bufferedReader.close();
                // The text is Base64-decoded twice, and the inner result is taken as the XML text.
                String config_xml = new String(Base64Util.decode(new String(Base64Util.decode(sbBuffer.toString()))));
                Logger.d("ConfigVigame", "config data->" + config_xml);
                InputStream stream = new ByteArrayInputStream(config_xml.getBytes("UTF-8"));
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc = builder.parse(stream);
                element = doc.getDocumentElement();
            } else {
                // The stream is closed in the finally block even if parsing throws; the exception
                // still reaches the outer catch.
                InputStream stream = context.getAssets().open("ConfigVigame.xml");
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc;
                try {
                    doc = builder.parse(stream);
                } finally {
                    stream.close();
                }
                element = doc.getDocumentElement();
            }
            if (element != null) {
                NodeList nodeList = element.getChildNodes();
                if (nodeList != null) {
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        // Only direct child elements become entries, keyed by tag name with their
                        // full text content; a repeated tag overwrites the earlier value.
                        if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            getConfigMap().put(nodeList.item(i).getNodeName(), nodeList.item(i).getTextContent());
                        }
                    }
                }
                // Only "landscape", in any letter case, selects landscape; any other value, or a
                // missing key, gives portrait.
                setScreenOrientation(getConfigString("ScreenOrientation", "").equalsIgnoreCase("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // The boolean keys use the current field value as the default, so a missing key
                // leaves that setting unchanged.
                setDebug(parseBooleanOrDefault(getConfigString("Debug", ""), debug));
                setGameOpenActivity(getConfigString("GameOpenActivity", ""));
                setSplashFile(getConfigString("SplashFile", ""));
                setCompany(getConfigString("Company", ""));
                setSdk(parseBooleanOrDefault(getConfigString("IsSDK", ""), isSdk));
                setWithSplashAd(parseBooleanOrDefault(getConfigString("WithSplashAD", ""), withSplashAd));
                setNoSplash(parseBooleanOrDefault(getConfigString("NoSplash", ""), noSplash));
                setBlackFirst(parseBooleanOrDefault(getConfigString("BlackFirst", ""), blackFirst));
                setFixSpecialScreen(parseBooleanOrDefault(getConfigString("FixSpecialScreen", ""), fixSpecialScreen));
                setCopyright(parseBooleanOrDefault(getConfigString("Copyright", ""), copyright));
                setAutoFullScreen(parseBooleanOrDefault(getConfigString("AutoFullScreen", ""), autoFullScreen));
                setSplashTime(getIntOrDefault(getConfigString("SplashTime", ""), 3000));
                // A missing APPDelayTime keeps the current appDelayTime, which is 0 unless it was
                // set earlier.
                setAppDelayTime(getIntOrDefault(getConfigString("APPDelayTime", ""), getInstance().getAppDelayTime()));
                setDelaySplashAd(getIntOrDefault(getConfigString("DelaySplashAD", ""), 0));
                setCompanyIndex(getIntOrDefault(getConfigString("CompanyIndex", ""), 0));
                setAutoProtocol(getIntOrDefault(getConfigString("AutoProtocol", ""), -1));
                setIgnorePermissionActivity(parseBooleanOrDefault(getConfigString("IgnorePermissionActivity", ""), false));
                setHealthEnable(parseBooleanOrDefault(getConfigString("HealthEnable", ""), healthEnable));
                setHealthMsgEnable(parseBooleanOrDefault(getConfigString("HealthMsgEnable", ""), healthMsgEnable));
                setCopyrightPerson(getConfigString("CopyrightPerson", ""));
                setCopyrightNum(getConfigString("CopyrightNum", ""));
                setPublicationNum(getConfigString("PublicationNum", ""));
                setPublicationPerson(getConfigString("PublicationPerson", ""));
                setRegisteredNum(getConfigString("RegisteredNum", ""));
                // HealthColor is read as hex ARGB, and HealthBottom falls back to the -1 sentinel
                // that createSplashView treats as 30dp.
                setHealthColor(getHexIntOrDefault(getConfigString("HealthColor", ""), 0xFF000000));
                setHealthBottom(getIntOrDefault(getConfigString("HealthBottom", ""), -1));
                setIsBc(parseBooleanOrDefault(getConfigString("IsBC", ""), isBc));
                setAdTest(parseBooleanOrDefault(getConfigString("ADTest", ""), adTest));
                setHideUpdateWin(parseBooleanOrDefault(getConfigString("HideUpdateWin", ""), hideUpdateWin));
                setPolicyUrl(getConfigString("PolicyUrl", ""));
                setAgreementUrl(getConfigString("AgreementUrl", ""));
                setAgeLimit(getIntOrDefault(getConfigString("AgeLimit", ""), 0));
                setAgeDes(getConfigString("AgeDes", ""));

                // Asking with a null default tells an absent key apart from one present but empty.
                // An absent key sets the default pair of permissions, a present empty key sets
                // nothing, and other values are split on commas.
                if (getConfigString("Permissions", null) != null) {
                    String pp = getConfigString("Permissions", "");
                    if (!TextUtils.isEmpty(pp)) {
                        setPermissions(pp.split(","));
                    }
                } else {
                    setPermissions(new String[]{"READ_PHONE_STATE", "WRITE_EXTERNAL_STORAGE"});
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * The description comes from MmcHelper on every call; the AgeDes value read by loadConfig is
     * not used here.
     */
    public String getAgeDes() {
        return MmcHelper.getInstance().getAgeDescription();
    }

    public void setAgeDes(String ageDes) {
        // 不处理
    }

    public void setAgeLimit(int ageLimit) {
        // 不处理
    }

    /**
     * The age flag also comes from MmcHelper, so the icon chosen in createSplashView follows its
     * current value.
     */
    public int getAgeFlag() {
        return MmcHelper.getInstance().getAgeFlag();
    }

    /**
     * Picks the text for the age dialog. Flag 3 falls back to the age_limit_tips string when
     * MmcHelper's current flag differs or its description is empty. Any other flag returns
     * MmcHelper's description as it is, even when empty.
     */
    public String getAgeText(Context context, int ageFlag) {
        String ageDes = "";
        Logger.i("ConfigVigame", "flag:" + ageFlag);
        // This branch is empty on purpose for the mismatch case, so control goes straight to the
        // resource fallback.
        if (ageFlag == 3 && getInstance().getAgeFlag() != ageFlag) {

        } else {
            ageDes = getInstance().getAgeDes();
            Logger.i("Protocol", "ageDes:" + ageDes);
            // For example, flag 1 with an empty description returns "", while flag 3 with an empty
            // description goes on to the resource text.
            if (!(ageFlag == 3 && TextUtils.isEmpty(ageDes))) {
                return ageDes;
            }
        }
        ageDes = context.getResources().getString(R.string.age_limit_tips);
        return ageDes;
    }

    /**
     * Shows a modal age dialog that back presses and outside taps cannot close, so the confirm
     * button is the only way to dismiss it.
     */
    public void showAgeDialog(Context context, String str) {
        final Dialog dialog = new Dialog(context, R.style.AgeDialogStyle);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_age, null);
        TextView titleView = rootView.findViewById(R.id.dialog_age_title);
        titleView.setText(context.getResources().getString(R.string.age_appropriate_tips_title));
        TextView tv = rootView.findViewById(R.id.dialog_age_content);
        tv.setScrollbarFadingEnabled(false);
        // The content is capped at half the screen height and scrolls, with its scrollbar kept
        // visible, when the text is longer.
        tv.setMaxHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.5));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(str);
        TextView confirmView = rootView.findViewById(R.id.dialog_age_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fade-in starts on the button and the dialog is dismissed right away.
                ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).setDuration(300);
                scaleAnim.start();
                dialog.dismiss();
            }
        });
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window width is set after show(), to 80% of the screen width; for example, 1080px
        // gives 864px, with the height wrapping the content.
        Window windows = dialog.getWindow();
        WindowManager.LayoutParams lp = windows.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        windows.setAttributes(lp);
    }

    /**
     * ASCII letters plus anything Character.isDigit accepts, which includes non-ASCII digits; the
     * centering code counts these as half-width.
     */
    private boolean isNumOrLetter(char ch) {
        if (Character.isDigit(ch) || (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
            return true;
        }
        return false;
    }

    public void setAppDelayTime(int i) {
        appDelayTime = i;
    }

    public int getAppDelayTime() {
        return appDelayTime;
    }

    public void setHealthEnable(boolean b) {
        healthEnable = b;
    }

    public void setHealthMsgEnable(boolean b) {
        healthMsgEnable = b;
    }

    public void setCopyrightPerson(String person) {
        copyrightPerson = person;
    }

    public String getCopyrightPerson() {
        return copyrightPerson;
    }

    public void setCopyrightNum(String num) {
        copyrightNum = num;
    }

    public String getCopyrightNum() {
        return copyrightNum;
    }

    public void setPublicationNum(String num) {
        publicationNum = num;
    }

    public String getPublicationNum() {
        return publicationNum;
    }

    public void setPublicationPerson(String person) {
        publicationPerson = person;
    }

    public String getPublicationPerson() {
        return publicationPerson;
    }

    public void setRegisteredNum(String num) {
        registeredNum = num;
    }

    public String getRegisteredNum() {
        return registeredNum;
    }

    public void setHealthColor(int color) {
        healthColor = color;
    }

    public void setHealthBottom(int bottom) {
        healthBottom = bottom;
    }

    public void setIsBc(boolean b) {
        isBc = b;
    }

    public void setPolicyUrl(String url) {
        policyUrl = url;
    }

    public void setAgreementUrl(String url) {
        agreementUrl = url;
    }

    public void setAdTest(boolean b) {
        adTest = b;
    }

    public void setHideUpdateWin(boolean b) {
        hideUpdateWin = b;
    }

    public boolean isHideUpdateWin() {
        return hideUpdateWin;
    }

    public boolean isHealthMsgEnable() {
        return healthMsgEnable;
    }

    public boolean isHealthEnable() {
        return healthEnable;
    }

    public boolean isNoSplash() {
        return noSplash;
    }

    public void setNoSplash(boolean b) {
        noSplash = b;
    }

    public void setWithSplashAd(boolean b) {
        withSplashAd = b;
    }

    public void setDelaySplashAd(int i) {
    }

    public void setGameOpenActivity(String s) {
        gameOpenActivity = s;
    }

    public void setSplashFile(String s) {
        splashFile = s;
    }

    public void setCompanyIndex(int i) {
        companyIndex = i;
    }

    public void setCompany(String s) {
    }

    public void setSplashTime(int i) {
    }

    public void setAutoProtocol(int i) {
    }

    public String getGameOpenActivity() {
        return gameOpenActivity;
    }

    /**
     * Unlike getConfigString, this has no API-level check and returns "" for a missing key.
     */
    public String getConfigValue(String key) {
        if (configMap != null) {
            if (configMap.containsKey(key)) {
                return configMap.get(key);
            }
        }
        return "";
    }

    public void setPermissions(String[] list) {
        // 不处理
    }

    public boolean isSdk() {
        return isSdk;
    }

    public boolean isBc() {
        return isBc;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public boolean isAdTest() {
        return adTest;
    }

    /**
     * Returns the live map itself, so changes made by callers affect later lookups.
     */
    public ArrayMap<String, String> getConfigMap() {
        return configMap;
    }
}

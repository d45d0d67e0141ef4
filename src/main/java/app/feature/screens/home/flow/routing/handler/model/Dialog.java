package app.feature.screens.home.flow.routing.handler.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A dialog that a route opens: its request code, whether it has a close button, its name, its texts
 * and the route's parameters (the pages that it reports). Its four texts are the route's values 1 to
 * 4 (title, message, positive and negative text, as DialogPresenter reads them); the animated page
 * (AnimFragment) plays the animation at linkUrl, opens deepLinkUrl when tapped and closes by itself
 * when openDelay is above 0. Kotlin callers use both forms: the setters and the properties.
 */
public class Dialog implements Parcelable {

    private final int requestCode;
    private final boolean hasClose;
    private final String name;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private String appId;
    private String signature;
    private Map<String, String> params = Collections.emptyMap();
    private boolean enabled = true;
    private String linkUrl = "";
    private String deepLinkUrl = "";
    private int openDelay;

    public Dialog(int requestCode, boolean hasClose, String name) {
        this.requestCode = requestCode;
        this.hasClose = hasClose;
        this.name = name;
    }

    public void setTitle(String value) { title = value; }
    public void setMessage(String value) { message = value; }
    public void setPositiveText(String value) { positiveText = value; }
    public void setNegativeText(String value) { negativeText = value; }
    public String getValue1() { return title; }
    public void setValue1(String value) { title = value; }
    public String getValue2() { return message; }
    public void setValue2(String value) { message = value; }
    public String getValue3() { return positiveText; }
    public void setValue3(String value) { positiveText = value; }
    public String getValue4() { return negativeText; }
    public void setValue4(String value) { negativeText = value; }

    public String getAppId() { return appId; }
    public void setAppId(String value) { appId = value; }
    public String getSignature() { return signature; }
    public void setSignature(String value) { signature = value; }
    public void setParams(Map<String, String> value) { params = value; }
    public Map<String, String> getParamMap() { return params; }
    public void setParamMap(Map<String, String> value) { params = value; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean value) { enabled = value; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String value) { linkUrl = value; }
    public String getDeepLinkUrl() { return deepLinkUrl; }
    public void setDeepLinkUrl(String value) { deepLinkUrl = value; }
    public int getOpenDelay() { return openDelay; }
    public void setOpenDelay(int value) { openDelay = value; }

    public String title() { return title; }
    public String message() { return message; }
    public String positiveText() { return positiveText; }
    public String negativeText() { return negativeText; }
    public Map<String, String> pages() { return params; }
    public boolean showClose() { return hasClose; }
    public String animation() { return linkUrl; }
    public String link() { return deepLinkUrl; }
    public int autoClose() { return openDelay; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(requestCode);
        parcel.writeInt(hasClose ? 1 : 0);
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(positiveText);
        parcel.writeString(negativeText);
        parcel.writeString(appId);
        parcel.writeString(signature);
        parcel.writeMap(params);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeString(linkUrl);
        parcel.writeString(deepLinkUrl);
        parcel.writeInt(openDelay);
    }

    public static final Creator<Dialog> CREATOR = new Creator<Dialog>() {
        @Override
        public Dialog createFromParcel(Parcel parcel) {
            Dialog dialog = new Dialog(parcel.readInt(), parcel.readInt() != 0, parcel.readString());
            dialog.title = parcel.readString();
            dialog.message = parcel.readString();
            dialog.positiveText = parcel.readString();
            dialog.negativeText = parcel.readString();
            dialog.appId = parcel.readString();
            dialog.signature = parcel.readString();
            Map<String, String> params = new HashMap<>();
            parcel.readMap(params, String.class.getClassLoader());
            dialog.params = params;
            dialog.enabled = parcel.readInt() != 0;
            dialog.linkUrl = parcel.readString();
            dialog.deepLinkUrl = parcel.readString();
            dialog.openDelay = parcel.readInt();
            return dialog;
        }

        @Override
        public Dialog[] newArray(int size) {
            return new Dialog[size];
        }
    };
}

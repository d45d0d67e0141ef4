/*
 * Parcelable bundle of push-notice data, used here to pass a URL and extra text to NoticeActivity
 * through an Intent. The no-argument constructor sets display defaults. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. msgType, pushType, source and state
 * are never written, so after a round trip they come back as 0.
 */
package app.notice.web;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild the object when the Intent extra is read back.
     */
    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        public PushMessage createFromParcel(Parcel parcel) {
            return new PushMessage(parcel);
        }

        public PushMessage[] newArray(int i) {
            return new PushMessage[i];
        }
    };
    public String content;
    public int count;
    public String extra;
    public Bitmap icon;
    public String imageUrl;
    public int level;
    public String message;
    public int priority;
    public int showType;
    public int sound;
    public String title;
    public String type;
    public String url;
    public int vibrate;
    public int msgType, pushType, source, state;

    /**
     * extra is not set here and stays null unless the caller fills it.
     */
    public PushMessage() {
        this.type = "0";
        this.level = 0;
        this.priority = 1;
        this.count = 0;
        this.sound = 1;
        this.vibrate = 1;
        this.message = "您来新消息了";
        this.content = "";
        this.title = "";
        this.url = null;
        this.icon = null;
        this.imageUrl = null;
        this.showType = 1;
    }

    /**
     * Each read must match the write at the same position in writeToParcel, so a new field has to
     * be added to both in the same place or later fields will be read into the wrong members.
     */
    public PushMessage(Parcel parcel) {
        this.type = parcel.readString();
        this.message = parcel.readString();
        this.level = parcel.readInt();
        this.priority = parcel.readInt();
        this.count = parcel.readInt();
        this.vibrate = parcel.readInt();
        this.sound = parcel.readInt();
        this.content = parcel.readString();
        this.title = parcel.readString();
        this.url = parcel.readString();
        this.extra = parcel.readString();
        this.imageUrl = parcel.readString();
        // A null icon is written as null and read back as null, and the Bitmap class loader lets
        // the parcel rebuild a stored bitmap.
        this.icon = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.showType = parcel.readInt();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.message);
        parcel.writeInt(this.level);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.count);
        parcel.writeInt(this.vibrate);
        parcel.writeInt(this.sound);
        parcel.writeString(this.content);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.extra);
        parcel.writeString(this.imageUrl);
        parcel.writeParcelable(this.icon, 0);
        parcel.writeInt(this.showType);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }
}

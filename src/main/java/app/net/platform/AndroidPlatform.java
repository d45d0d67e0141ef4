package app.net.platform;

/** The platform of Android before 10: present where Android's conscrypt SSL classes are. */
public class AndroidPlatform extends Platform {

    public static AndroidPlatform buildIfSupported() {
        try {
            Class.forName("com.android.org.conscrypt.SSLParametersImpl");
            return new AndroidPlatform();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

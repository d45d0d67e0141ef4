/*
 * Reads an Android system property whose name depends on which ROM family RomDetector reports.
 * resolveIdentifier picks the name, and getProperty looks it up through a reflected static method
 * of Build. ensurePropertyMethod caches that Method per instance using double-checked locking. A
 * missing method, a caught invocation failure or a null result gives an empty string instead of
 * null.
 */
package app.util.intent;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.device.rom.detect.RomDetector;
import app.text.encoding.obfuscation.decoder.AltStringDecoder;
import app.text.encoding.obfuscation.decoder.StringDecoder;

public class SystemPropertyReader {
    /**
     * Stays null until ensurePropertyMethod finds the method. If the lookup fails it remains null,
     * so every later call tries the lookup again.
     */
    public Method propertyMethod;

    // Decodes strings when the class loads; the results are not used.
    static {
        StringDecoder.decode(new byte[]{}, 231);
        AltStringDecoder.decode(new byte[]{}, 167);
        StringDecoder.decode(new byte[]{}, 51);
        StringDecoder.decode(new byte[]{}, 22);
    }

    public String resolveIdentifier() {
        // Later matches take precedence over earlier ones.
        String identifier = "";
        if (RomDetector.isStockRom()) {
            identifier = AltStringDecoder.decode(new byte[]{}, 108);
        }
        if (RomDetector.isVendorRom()) {
            identifier = StringDecoder.decode(new byte[]{}, 227);
        }
        if (RomDetector.isCustomRom()) {
            identifier = StringDecoder.decode(new byte[]{}, 206);
        }
        if (RomDetector.isOverlayRom()) {
            identifier = AltStringDecoder.decode(new byte[]{}, 14);
        }
        String value = getProperty(identifier);
        // An empty value and one fixed sentinel value both count as absent, and either one makes
        // this return an empty string.
        if (!TextUtils.isEmpty(value) && !AltStringDecoder.decode(new byte[]{}, 48).equals(value)) {
            return value;
        }
        return "";
    }

    public final void ensurePropertyMethod() {
        if (propertyMethod == null) {
            synchronized (this) {
                if (propertyMethod == null) {
                    Method method = null;
                    try {
                        // A NoSuchMethodException is only printed. propertyMethod then stays null,
                        // and getProperty returns an empty string.
                        method = Build.class.getDeclaredMethod(AltStringDecoder.decode(new byte[]{}, 39), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if (method != null) {
                        method.setAccessible(true);
                        propertyMethod = method;
                    }
                }
            }
        }
    }

    public String getProperty(String string) {
        ensurePropertyMethod();
        Method method = propertyMethod;
        String property = "";
        if (method != null) {
            String value = null;
            try {
                // The receiver is null because the reflected method is static. A null return value
                // is also turned into an empty string below.
                value = (String) method.invoke(null, string);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (value != null) {
                property = value;
            }
        }
        return property;
    }
}

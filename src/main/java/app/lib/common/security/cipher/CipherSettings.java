package app.lib.common.security.cipher;

/**
 * The cipher that the config answers' encrypted payloads use: AES in CBC mode with PKCS#7 padding
 * (BouncyCastle's provider). The app's key is not in the code, so the default key is empty and a
 * decryption with it fails.
 */
public final class CipherSettings {
    public static final CipherSettings instance = new CipherSettings();

    public String getDefaultKey() {
        return "";
    }

    public String getTransformation() {
        return "AES/CBC/PKCS7Padding";
    }

    public String getAlgorithm() {
        return "AES";
    }
}

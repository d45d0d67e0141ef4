/*
 * Turns Base64 text into a UTF-8 string by decrypting it with the shared static key, whose UTF-8
 * bytes act as both key and IV. The cipher transformation and the algorithm name come from
 * CipherSettings.instance. A static block registers the BouncyCastle provider once, when the class
 * loads, so this runs before any decrypt call.
 */
package app.config.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.lib.common.security.cipher.CipherSettings;

public class AesStringDecryptor {
    /**
     * This field is public and mutable, and decrypt reads it again on every call, so a caller that
     * replaces it changes all later decryptions.
     */
    public static String key = CipherSettings.instance.getDefaultKey();

    static {
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static String decrypt(String encryptedText) throws Exception {
        byte[] encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // The key bytes also serve as the IV.
        byte[] decryptedBytes = aesDecrypt(encryptedBytes, keyBytes, keyBytes);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    public static byte[] aesDecrypt(byte[] encryptedBytes, byte[] keyBytes, byte[] ivBytes) throws Exception {
        CipherSettings settings = CipherSettings.instance;
        Cipher cipher = Cipher.getInstance(settings.getTransformation());
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, settings.getAlgorithm());
        AlgorithmParameters params = AlgorithmParameters.getInstance(settings.getAlgorithm());
        // The IV is wrapped in AlgorithmParameters for settings.getAlgorithm() before cipher.init
        // receives it.
        params.init(new IvParameterSpec(ivBytes));
        cipher.init(Cipher.DECRYPT_MODE, secretKey, params);
        return cipher.doFinal(encryptedBytes);
    }

}

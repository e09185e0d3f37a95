/*
 * Encrypts and decrypts strings. secret hashes the key text with SHA-256 into the AES key. encrypt
 * puts its fresh 16-byte IV in front of the cipher text before Base64, and decrypt splits the
 * decoded bytes back at offset 16. The same key text must be used both ways, and getKey hands out
 * the built-in KEY.
 */
package core.security.sdk.module.base.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) with a 256-bit key made from the key text; each value gets a random IV,
 * kept in front of the cipher text, and the result is Base64.
 */
public class CryptoUtil {
    public static final String KEY = "apmobilesecuritysdk.store";

    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String value) throws Exception {
        // 16 bytes is the AES block size, which CBC requires for its IV.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        // NO_WRAP keeps the output on one line, and decrypt decodes with the same flag. For
        // example, a 5-byte value pads to 16 bytes, giving 32 bytes in all and 44 Base64
        // characters.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(in, 0, 16));
        // Input that decodes to fewer than 16 bytes throws when the IV is read.
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    public static SecretKeySpec secret(String key) throws Exception {
        // Any key text yields a 32-byte digest, so the key is always AES-256.
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
    }
}

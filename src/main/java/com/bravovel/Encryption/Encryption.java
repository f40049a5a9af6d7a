/*
 * Turns a passphrase and salt into one AES key and pairs it with a caller-given IV when the object
 * is built. Encryption and decryption each build a new cipher from that shared key and IV. Any
 * failure in either direction comes back as null rather than an exception.
 */
package com.bravovel.Encryption;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5Padding under a PBKDF2 key of key and salt; Base64 text out and in. */
public class Encryption {
    private SecretKeySpec key;
    private IvParameterSpec iv;

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        Encryption encryption = new Encryption();
        try {
            // 1000 iterations with a 128-bit output length give a 16-byte key, so the cipher runs
            // as AES-128.
            encryption.key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(key.toCharArray(), salt.getBytes(UTF_8), 1000, 128)).getEncoded(), "AES");
        } catch (Exception e) {
            // Key-derivation errors surface here as unchecked exceptions, unlike the null returns
            // of the text methods.
            throw new IllegalStateException(e);
        }
        // The IV must be 16 bytes, AES's block size, or cipher init throws and both text methods
        // return null.
        encryption.iv = new IvParameterSpec(iv);
        return encryption;
    }

    public String encryptOrNull(String text) {
        try {
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF_8)),
                    Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public String decryptOrNull(String text) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, iv);
        return cipher;
    }
}

/*
 * Wraps an Encryption object built from a key, salt and a fresh 16-byte IV, offering encrypt and
 * decrypt calls that return null on failure and a check on whether the fixed Hash ciphertext
 * decrypts.
 */
package com.bravovel.Encryption;

import android.util.Log;

import com.bravovel.welc;

public class EncryptionMethod {
    private String key = welc.Package;
    private String salt = welc.Package;
    private byte[] iv = new byte[16];
    private Encryption encryption;
    private String cryptedText;
    private String decrypText;
    public static final String Hash = "xGae+uTwoz2TKj0mEekeqA==";

    public EncryptionMethod(){
        // Without arguments, both key and salt are welc.Package.
        encryption = Encryption.getDefault(key, salt, iv);
    }
    public EncryptionMethod(String key, String salt){
        this.key = key;
        this.salt = salt;
        encryption = Encryption.getDefault(key, salt, iv);
    }
    public Encryption getEncryption(){
        return encryption;
    }

    public String crypText(String clearText){
        cryptedText = getEncryption().encryptOrNull(clearText);
        // Appending an empty string lets a null result log as "null".
        Log.i("cryptedText ",cryptedText+"");
        return  cryptedText;
    }
    public String decrypText(String cryptedText){

        decrypText = getEncryption().decryptOrNull(cryptedText);
        return  decrypText;
    }

    // The stored hash only decrypts when the key and salt match the expected package name.
    public boolean isMyPackageName(){
        // This overwrites the last result stored by decrypText.
        decrypText = getEncryption().decryptOrNull(Hash);
        if(decrypText==null)
            return false;
        else
            return  true;
    }
}

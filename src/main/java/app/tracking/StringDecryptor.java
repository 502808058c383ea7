package app.tracking;

import app.Decryptor;

/** The hidden-string helper under the name its callers use: app.Decryptor. */
public final class StringDecryptor {

    public static String decrypt(String text) {
        return Decryptor.decrypt(text);
    }

    public static String decode(String text) {
        return Decryptor.decrypt(text);
    }
}

package app.strings;

import app.Decryptor;

/** The hidden-string helper under the name its callers use: app.Decryptor. */
public final class StringResources {

    public static String get(String text) {
        return Decryptor.decrypt(text);
    }
}

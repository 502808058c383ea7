package app.sdk.core.resource;

import app.Decryptor;

/** The hidden-string helper under the name its callers use: app.Decryptor. */
public final class StringResources {

    public static String decode(String text) {
        return Decryptor.decrypt(text);
    }
}

package app.mission;

import app.Decryptor;

public final class RichOxStrings {
    public static String getRichOxValue(String value) {
        return Decryptor.decrypt(value);
    }
}

package app.sdk.core.text;

import app.Decryptor;
import app.mission.text.StringBuilders;

/** The hidden-string helper under the name its callers use: app.Decryptor. */
public final class StringHelper {

    public static StringBuilder builder(String text) {
        return StringBuilders.newBuilder(Decryptor.decrypt(text));
    }

    public static String build(String text, StringBuilder sb) {
        return sb.append(Decryptor.decrypt(text)).toString();
    }
}

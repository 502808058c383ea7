package app.text;

import app.Decryptor;

/** The hidden-string helper under the name its callers use: app.Decryptor. */
public final class StringHelper {

    public static void appendPrefix(StringBuilder sb) {
        sb.append(Decryptor.decrypt(""));
    }

    public static String appendAndBuild(String text, StringBuilder sb) {
        return sb.append(Decryptor.decrypt(text)).toString();
    }
}

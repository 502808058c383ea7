/*
 * Decodes encoded literals through one shared decoder, always with the same second argument.
 */
package app.mission;

import lib.codec.StringDecoder;

public final class RichOxStrings {
    public static final StringDecoder client = new StringDecoder();

    public static String getRichOxValue(String value) {
        return client.decode(value, "richox");
    }
}

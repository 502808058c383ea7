/*
 * Passes the text and a fixed key to method a of the shared a_2 instance.
 */
package app;

import h.g.a.a.b.a_2;

public final class Decryptor {
    public static final a_2 cipher = new a_2();

    public static String decrypt(String text) {
        return cipher.a(text, "STRING_KEY_PLACEHOLDER");
    }

}

package lib.codec;

import app.Decryptor;

/** The hidden-string helper under the name its callers use: app.Decryptor's cipher. */
public final class StringDecoder {

    public String decode(String value, String key) {
        return Decryptor.cipher.a(value, key);
    }
}

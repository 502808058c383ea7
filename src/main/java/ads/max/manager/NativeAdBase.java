/*
 * Runs a static initializer of fourteen StringDecryptor.decrypt calls once, when the class is
 * first loaded, before any subclass such as NativeAdBinder finishes initializing; it declares no
 * fields or methods of its own.
 */
package ads.max.manager;

import app.tracking.StringDecryptor;

public class NativeAdBase {
    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

}

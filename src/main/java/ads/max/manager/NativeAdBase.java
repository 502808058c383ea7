package ads.max.manager;

import app.Decryptor;

public class NativeAdBase {
    static {
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
    }

}

/*
 * Resolves a configuration key from two sources in order. It first tries a value obtained by
 * reflection from a class and methods named at runtime, then the app's local string storage
 * through AndroidUtils. resolve logs the key, the value and a label for the source that answered,
 * and returns null when both sources are empty.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger;
import app.tracking.StringDecryptor;
import app.util2.AndroidUtils;

import java.lang.reflect.Method;

public class ReflectiveLookup {

    public Context context;

    public ReflectiveLookup(Context context) {
        this.context = context;
    }

    /**
     * Loads the class by name and calls its static no-argument method to get an instance. It then
     * calls a one-String method on that instance with the key and casts a non-null result to
     * String. Both Exception and Error, such as a missing class, are caught and logged, and the
     * method returns null.
     */
    public final String readFromService(String name) {
        String error = null;
        try {
            Class<?> clz = Class.forName(StringDecryptor.decrypt(""));
            Method mg = clz.getMethod(StringDecryptor.decrypt(""));
            Object ins = mg.invoke(null);
            Method read = clz.getMethod(StringDecryptor.decrypt(""), String.class);
            Object re = read.invoke(ins, name);
            if (re != null) {
                return (String) re;
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        } catch (Error e) {
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
        return null;
    }

    public String resolve(String k) {
        // The label starts at a default and changes only when one source returns non-empty text;
        // the label is used only in the log line.
        String s = StringDecryptor.decrypt("");
        String v = readFromService(k);
        if (TextUtils.isEmpty(v)) {
            v = getStoredValue(k);
            if (!TextUtils.isEmpty(v)) {
                s = StringDecryptor.decrypt("");
            }
        } else {
            s = StringDecryptor.decrypt("");
        }
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + s + StringDecryptor.decrypt("") + k + StringDecryptor.decrypt("") + v);
        return v;
    }

    public final String getStoredValue(String k) {
        return AndroidUtils.readStringOrNull(context, k);
    }
}

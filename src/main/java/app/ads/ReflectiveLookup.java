package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger;
import app.Decryptor;
import app.util2.AndroidUtils;

import java.lang.reflect.Method;

public class ReflectiveLookup {

    public Context context;

    public ReflectiveLookup(Context context) {
        this.context = context;
    }

    public final String readFromService(String name) {
        String error = null;
        try {
            Class<?> clz = Class.forName(Decryptor.decrypt(""));
            Method mg = clz.getMethod(Decryptor.decrypt(""));
            Object ins = mg.invoke(null);
            Method read = clz.getMethod(Decryptor.decrypt(""), String.class);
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
            Logger.verboseGated(Decryptor.decrypt(""), Decryptor.decrypt("") + error);
        }
        return null;
    }

    public String resolve(String k) {
        String s = Decryptor.decrypt("");
        String v = readFromService(k);
        if (TextUtils.isEmpty(v)) {
            v = getStoredValue(k);
            if (!TextUtils.isEmpty(v)) {
                s = Decryptor.decrypt("");
            }
        } else {
            s = Decryptor.decrypt("");
        }
        Logger.verboseGated(Decryptor.decrypt(""), Decryptor.decrypt("") + s + Decryptor.decrypt("") + k + Decryptor.decrypt("") + v);
        return v;
    }

    public final String getStoredValue(String k) {
        return AndroidUtils.readString(context, k);
    }
}

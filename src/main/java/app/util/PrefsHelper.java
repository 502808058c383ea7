/*
 * Reads and writes one string or boolean in a named private SharedPreferences file through the
 * application context, catching any exception. Writes use commit, so they block until the value is
 * on disk, and a failed read falls back to false or an empty string.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static PrefsHelper instance;

    /**
     * Creates the instance lazily and checks again under the class lock; the class holds no state,
     * so any instance behaves the same.
     */
    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }

        return instance;
    }

    public void putString(Context context, String prefsName, String key, String val) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(
                    prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, val);
            // commit writes synchronously and its boolean result is ignored; putString is the only
            // writer here that prints the stack trace of an exception.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putBoolean(Context context, String prefsName, String key, boolean val) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(
                    prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, val);
            editor.commit();
        } catch (Exception e) {

        }
    }

    public boolean getBoolean(Context context, String prefsName, String key) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(
                    prefsName, Context.MODE_PRIVATE);
            return sp.getBoolean(key,false);
        } catch (Exception e) {

        }

        return false;
    }

    public String getString(Context context, String prefsName, String key) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(
                    prefsName, Context.MODE_PRIVATE);
            // An absent key gives an empty string, which looks the same as a stored empty value.
            return sp.getString(key,"");
        } catch (Exception e) {

        }

        return "";
    }
}

/*
 * Provides static Android helpers for unit conversion, the local start of today, app package and
 * manifest data, network state, stream and asset reading, and hex digests of strings. It also
 * reads and writes longs, strings and string sets in the default shared preferences. Most of them
 * catch exceptions and return a default (0, null, empty string or false) instead of throwing, so
 * callers must check for those values.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Set;

import app.log.Logger;
import app.tracking.StringDecryptor;

public class AndroidUtils {

    public static int dpToPx(Context context,float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static long getTodayStartMillis() {
        // Uses the default time zone, so the result is local midnight and not UTC midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getAppIcon(Context context) {
        int res = 0;
        try {
            // Returns the icon resource id, or 0 if the lookup throws.
            res = context.getApplicationInfo().icon;
        } catch (Exception ex) { }
        return res;
    }
    public static void saveLong(Context context, String key, long value) {
        // Writes through apply, so the value reaches storage asynchronously, and a read right
        // after still sees it in memory.
        writeLong(context,key,value,false);
    }

    public static long readLong(Context context, String key) {
        return readLongOr(context,key,0L);
    }

    public static long readLongOr(Context context, String key,long def) {
        // Returns def when the key is absent; reading a key stored with another type throws from
        // the preferences API.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key,def);
    }
    public static void saveString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key,value).apply();
    }


    public static String readString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key,defValue);
    }

    public static String readStringOrNull(Context context,String key) {
        return readString(context,key,null);
    }

    public static String readStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        String result = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length = 0;
            // Copies 1024-byte chunks until read returns -1, which marks the end of the stream.
            while ((length = stream.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            // The stream is closed only on this success path; when an exception is thrown, it
            // stays open and the method returns null.
            stream.close();
            // Decodes the collected bytes with the platform default charset.
            result = output.toString();
        } catch (Exception ex) {
            Logger.error(StringDecryptor.decrypt(""), (StringDecryptor.decrypt("") + ex));
        }
        return result;
    }

    public static void saveStringSet(Context context, String key, Set<String> value) {
        try {
            // Uses apply for an asynchronous write, and any exception is ignored.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(key,value).apply();
        } catch (Exception ex) { }
    }

    public static Set<String> readStringSet(Context context, String key, Set<String> def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet(key,def);
    }
    public static Set<String> readStringSetOrNull(Context context,String key) {
        return readStringSet(context,key,null);
    }

    public static String getVersionName(Context context) {
        String result = null;
        try {
            PackageInfo pack = getPackageInfo(context);
            // If getPackageInfo returned null, this throws and is caught, so the method returns
            // null.
            result = pack.versionName;
        } catch (Exception ex) {

        }
        return result;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pack = null;
        try {
            PackageManager pm = context.getPackageManager();
            pack =  pm.getPackageInfo(context.getPackageName(),PackageManager.GET_CONFIGURATIONS);
        } catch (Exception ex) {
            Logger.error(StringDecryptor.decrypt(""),(StringDecryptor.decrypt("") + ex ));
        }
        return pack;
    }

    public static String hashString(String content) {
        // Encodes the text with a charset whose name is decrypted here, then digests it with
        // toHexDigest; the result is an empty string if either step fails.
        return hashWithCharset(content, StringDecryptor.decrypt(""));
    }

    public static String hashWithCharset(String content, String type) {
        String result = "";
        try {
            result = toHexDigest(content.getBytes(type));
        } catch (Exception ex) {
            Logger.error(StringDecryptor.decrypt(""), (StringDecryptor.decrypt("") + ex));
        }
        return result;
    }

    public static String toHexDigest(byte[] data) {
        MessageDigest digest = null;
        try {
            // The digest algorithm name is decrypted at run time; if it is unavailable, the method
            // returns an empty string and no hash.
            digest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
        } catch (Exception ex) {
            Logger.debug(StringDecryptor.decrypt(""), (StringDecryptor.decrypt("") + ex));
            return "";
        }
        byte[] digestBytes = digest.digest(data);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digestBytes.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255, so negative bytes such as -1 give
            // ff and not a sign-extended value.
            int val = ((int) digestBytes[i]) & 0xFF;
            if (val < 16) {
                // Bytes below 16 get a decrypted prefix before their single hex digit, so each
                // byte takes a fixed width in the output.
                sb.append(StringDecryptor.decrypt(""));
            }
            sb.append(Integer.toHexString(val));
        }
        return sb.toString();
    }

    public static String readAssetText(Context context, String path) {
        String result = null;
        try {
            InputStream stream = context.getAssets().open(path);
            result = readStream(stream);
        } catch (Exception ex) {
        }
        return result;
    }

    public static void writeLong(Context context, String key, long value, boolean commit) {
        try {
            // commit writes synchronously and blocks the caller, while apply returns at once; both
            // swallow failures.
            if (commit) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
            } else {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
            }
        } catch (Exception ex) {
        }
    }
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        try {
            // Errors as well as exceptions are caught below, so any failure reports no network.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Connecting as well as connected counts as available.
            if (info != null)
                result = info.isConnectedOrConnecting();
        } catch (Exception ex) {
        } catch (Error err) {
        }
        return result;
    }
    public static String readMetaData(Context context, String key) {
        ApplicationInfo appInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // A missing metaData bundle or key throws here, and the exception is caught and
                // logged, so the method returns null.
                return appInfo.metaData.get(key).toString();
            }
        } catch (Exception ex) {
            Logger.debug(StringDecryptor.decrypt(""), (StringDecryptor.decrypt("") + ex));
        }
        return null;
    }

}

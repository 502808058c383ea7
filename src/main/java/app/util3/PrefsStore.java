/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. init must run before
 * any getter or setter, because prefs stays null until then and every access would throw
 * NullPointerException. All writes use apply, which changes the in-memory values at once and saves
 * to disk in the background. Key names are decrypted when the class loads.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.MainThread;

import app.Decryptor;
import app.chat.viewmodel.ChatStateHolder;
import app.mission2.MissionManager;
import app.vip.util.VipUtil;

public class PrefsStore {
    public static final String PREFS_NAME = Decryptor.decrypt("");
    public static final String KEY_LAUNCH_COUNT;
    public static final String KEY_LAST_VERSION;
    public static final String KEY_NAME;
    public static final String KEY_ALT_NAME;
    public static final String KEY_RATING_SHOWN;
    public SharedPreferences prefs;

    static {
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        KEY_LAUNCH_COUNT = Decryptor.decrypt("");
        KEY_LAST_VERSION = Decryptor.decrypt("");
        KEY_NAME = Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        KEY_ALT_NAME = Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        KEY_RATING_SHOWN = Decryptor.decrypt("");
    }

    public PrefsStore() {

    }

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * exactly once by the class loader.
     */
    public static class SingletonHolder {
        public static PrefsStore instance = new PrefsStore();
    }

    public static PrefsStore getInstance() {
        return SingletonHolder.instance;
    }

    public void incrementLaunchCount() {
        // VIP users return early, so their count is not raised and the chat session and mission
        // updates below do not run.
        if (VipUtil.INSTANCE.isVip()) {
            return;
        }
        putInt(KEY_LAUNCH_COUNT , getLaunchCount() + 1);
        // postValue(null) clears the chat session value asynchronously, so observers see it on the
        // main thread later.
        ChatStateHolder.INSTANCE.getChatSession().postValue(null);
        MissionManager.completeMission();
    }

    public int getLastVersion() {
        // -1 means no version has been stored yet.
        return getInt(KEY_LAST_VERSION,-1);
    }

    public String getName() {
        return getString(KEY_NAME);
    }

    public boolean getBoolean(String str) {
        return prefs.getBoolean(str , false);
    }

    public boolean getBooleanOr(String str, boolean def) {
        return prefs.getBoolean(str , def);
    }

    public int getLaunchCount() {
        return getInt(KEY_LAUNCH_COUNT , 0);
    }

    public int getInt(String str, int i) {
        return prefs.getInt(str , i);
    }

    public boolean isRatingShown() {
        return prefs.getBoolean(KEY_RATING_SHOWN , false);
    }

    public String getString(String str) {
        // A missing key reads as an empty string, never null.
        return prefs.getString(str , "");
    }

    public String getStringOr(String str, String def) {
        return prefs.getString(str , def);
    }

    public String getAltName() {
        return getString(KEY_ALT_NAME);
    }

    @MainThread
    public void init(Context context) {
        // MODE_PRIVATE limits the file to this app's user ID.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putBoolean(String str, boolean z) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(str , z);
        edit.apply();
    }

    public void putInt(String str, int i) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(str , i);
        edit.apply();
    }

    public void putString(String str, String str2) {
        prefs.edit().putString(str , str2).apply();
    }

    public void setLastVersion(int i){
        putInt(KEY_LAST_VERSION, i);
    }
    public void setLaunchCount(int i) {
        putInt(KEY_LAUNCH_COUNT , i);
    }

    public void setRatingShown() {
        prefs.edit().putBoolean(KEY_RATING_SHOWN , true).apply();
    }
}

/*
 * Maps a key string to one of several localized strings from the app resources, reading them
 * through the application held by ChatApp. The eight keys are fixed when the class loads, and the
 * shared INSTANCE does the lookup.
 */
package app.chat.repository;

import android.app.Application;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.ChatApp;

import app.Decryptor;

public final class TextResolver {
    public static final String keyPrimary = Decryptor.decrypt("");
    public static final String keySecond = Decryptor.decrypt("");
    public static final String keyThird = Decryptor.decrypt("");
    public static final String keyFourth = Decryptor.decrypt("");
    public static final String keyFifth = Decryptor.decrypt("");
    public static final String keySixth = Decryptor.decrypt("");
    public static final String keySeventh = Decryptor.decrypt("");
    public static final String keyEighth = Decryptor.decrypt("");

    public static final TextResolver INSTANCE = new TextResolver();

    // 按键返回对应的字符串资源，未匹配的键使用 R.string.jz
    public final String resolve(String key) {
        // Each branch returns null instead of a string when the application is not yet available,
        // so callers must handle null.
        Application app = ChatApp.Companion.getApplication();
        // Branches are tested top to bottom and the first key that matches wins, so if two keys
        // hold the same text the earlier branch decides. A null key throws because equals is
        // called on it.
        if (key.equals(keyPrimary) || key.equals(keySixth)) {
            return app == null ? null : app.getString(R.string.jz);
        } else if (key.equals(keySecond)) {
            return app == null ? null : app.getString(R.string.km);
        } else if (key.equals(keyThird)) {
            return app == null ? null : app.getString(R.string.dx);
        } else if (key.equals(keyEighth)) {
            return app == null ? null : app.getString(R.string.ez);
        } else if (key.equals(keySeventh)) {
            return app == null ? null : app.getString(R.string.kk);
        } else if (key.equals(keyFourth) || key.equals(keyFifth)) {
            return app == null ? null : app.getString(R.string.cv);
        }
        return app == null ? null : app.getString(R.string.jz);
    }
}

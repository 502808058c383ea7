/*
 * Status-bar window helpers: switching the icon tone with the light-status-bar flag, setting a
 * solid colour darkened by an alpha, and reading the system status-bar height.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /** Dark status-bar icons when {@code darkIcons} is true, light ones otherwise. */
    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags and flips only the light-status-bar bit, so the other UI
        // flags stay as they are.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Colours the status bar, darkened by {@code alpha} (0 = the colour as given, 255 = black). */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only shows when bar backgrounds are drawn and translucency is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // For alpha 128, keep is about 0.498, so a red of 200 becomes 200 * 0.498 + 0.5 = 100.1,
        // which truncates to 100. The result is always opaque.
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the framework's status_bar_height dimen and returns 0 when the lookup finds no id.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

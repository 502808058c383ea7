/*
 * Checks whether an activity can still be used and whether a package is installed; both are
 * stateless static checks.
 */
package app.util3;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

public class AppUtils {
    /**
     * An activity counts as gone if it is null or finishing, or, from API 17 on, already
     * destroyed.
     */
    public static boolean isActivityGone(FragmentActivity fragmentActivity) {
        return (fragmentActivity == null || fragmentActivity.isFinishing())
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && fragmentActivity.isDestroyed());
    }

    /**
     * Flags 0 ask for the basic package info only; NameNotFoundException is the not-installed
     * signal.
     */
    public static boolean isPackageInstalled(String str, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
        return true;
    }
}

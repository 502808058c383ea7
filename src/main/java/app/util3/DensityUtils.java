/*
 * Converts dp to pixels, with a fallback when no display metrics are available.
 */
package app.util3;

import android.content.Context;

/**
 * 尺寸相关工具类
 */
public class DensityUtils {

    public static int dpToPxOrDefault(Context context, float f) {
        if (context != null
                && context.getResources() != null
                && context.getResources().getDisplayMetrics() != null) {
            // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.625 gives
            // 26.25 + 0.5, which becomes 26.
            return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
        }
        // Fallback assumes density 3 and truncates, so 10dp gives 30.
        return (int) (f * 3.0f);
    }
}

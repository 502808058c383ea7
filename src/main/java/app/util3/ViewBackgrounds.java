package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.List;

/**
 * Rounded backgrounds built in code; radius and stroke width in dp, colours as colour resources.
 */
public class ViewBackgrounds {

    /** A left-to-right gradient through the given colours. */
    public static void applyAngledGradientBackground(Activity activity, View view, int radius, List<Integer> colorRes) {
        int[] colors = new int[colorRes.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = activity.getResources().getColor(colorRes.get(i));
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(DensityUtils.dpToPxOrDefault(activity, radius));
        view.setBackground(drawable);
    }

    public static void applyGradientBackground(Context context, View view, int radius, int colorRes1, int colorRes2) {
        view.setBackground(gradient(context, radius, colorRes1, colorRes2));
    }

    public static void applySolidStrokeBackground(Context context, View view, int radius, int colorRes1, int colorRes2,
                                                  int strokeWidth, int strokeColorRes) {
        GradientDrawable drawable = gradient(context, radius, colorRes1, colorRes2);
        drawable.setStroke(DensityUtils.dpToPxOrDefault(context, strokeWidth),
                context.getResources().getColor(strokeColorRes));
        view.setBackground(drawable);
    }

    private static GradientDrawable gradient(Context context, int radius, int colorRes1, int colorRes2) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{context.getResources().getColor(colorRes1), context.getResources().getColor(colorRes2)});
        drawable.setCornerRadius(DensityUtils.dpToPxOrDefault(context, radius));
        return drawable;
    }
}

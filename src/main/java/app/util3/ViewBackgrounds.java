/*
 * Turns colour resources into left-to-right GradientDrawables with rounded corners and sets them
 * as a view's background. The public methods differ only in how the colours arrive and whether a
 * stroke is added. Each call builds a fresh drawable through gradient, which resolves the colours
 * and the dp radius once, so a later theme or density change doesn't reach a background already
 * set.
 */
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
        // Unboxes the list into the int array that gradient's varargs take; a null element throws
        // NullPointerException here.
        int[] res = new int[colorRes.size()];
        for (int i = 0; i < res.length; i++) {
            res[i] = colorRes.get(i);
        }
        view.setBackground(gradient(activity, radius, res));
    }

    public static void applyGradientBackground(Context context, View view, int radius, int colorRes1, int colorRes2) {
        view.setBackground(gradient(context, radius, colorRes1, colorRes2));
    }

    public static void applySolidStrokeBackground(Context context, View view, int radius, int colorRes1, int colorRes2,
                                                  int strokeWidth, int strokeColorRes) {
        GradientDrawable drawable = gradient(context, radius, colorRes1, colorRes2);
        // The stroke width goes through the same dp conversion as the radius. The drawable is new,
        // so this stroke touches no other view.
        drawable.setStroke(DensityUtils.dpToPxOrDefault(context, strokeWidth),
                context.getResources().getColor(strokeColorRes));
        view.setBackground(drawable);
    }

    /** A left-to-right gradient through the colour resources, with rounded corners. */
    private static GradientDrawable gradient(Context context, int radius, int... colorRes) {
        int[] colors = new int[colorRes.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = context.getResources().getColor(colorRes[i]);
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(DensityUtils.dpToPxOrDefault(context, radius));
        return drawable;
    }
}

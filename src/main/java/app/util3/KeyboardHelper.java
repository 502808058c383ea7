/*
 * Reports soft keyboard height changes for an activity. From API 30 listenKeyboard watches inset
 * animations on the decor view. Below that it listens to global layout and compares the decor
 * view's bottom with the visible frame, calibrated by a navigation bar height taken from window
 * insets or a system dimension. The layout path keeps its state in static fields, so it serves one
 * activity at a time, and removeListener can only remove the most recently registered listener.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.Decryptor;

import java.util.List;

public final class KeyboardHelper {

    /**
     * Offsets up to this many pixels are treated as the navigation bar; it stays 0 until the
     * insets callback in listenGlobalLayout sets it.
     */
    public static int keyboardThreshold;
    /**
     * Last offset judged to be the navigation bar; computeKeyboardHeight subtracts it from larger
     * offsets.
     */
    public static int navBarHeight;
    public static ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Height last reported on the layout path; it is also returned when the decor view is missing.
     */
    public static int lastHeight;

    public static float dpToPx(Context context, float dp) {
        return dipToPixels(context, dp);
    }

    public static int getKeyboardHeight(Activity c) {
        return computeKeyboardHeight(c);
    }

    public static int getDefaultNavBarHeight() {
        return getNavBarHeightFromResources();
    }

    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // applyDimension multiplies the dp value by the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public static int computeKeyboardHeight(Activity c) {
        View decorView = c.getWindow().getDecorView();
        if (decorView == null) {
            return lastHeight;
        }
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // The gap between the decor view's bottom and the visible frame covers whatever hides the
        // window's lower edge. With a threshold of 126, a 126 px gap is stored as the bar and
        // gives 0; a later 900 px gap gives 900 - 126 = 774.
        int rHeight = Math.abs(decorView.getBottom() - r.bottom);
        if (rHeight <= keyboardThreshold) {
            // Small offsets are the navigation bar, not the keyboard
            navBarHeight = rHeight;
            return 0;
        }
        return rHeight - navBarHeight;
    }

    public static int getNavBarHeightFromResources() {
        Resources resources = Resources.getSystem();
        // getIdentifier returns 0 when no system resource has this name, type and package, so the
        // method then yields 0.
        int resourceId = resources.getIdentifier(Decryptor.decrypt(""), Decryptor.decrypt(""),
                Decryptor.decrypt(""));
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void listenInsets(Activity c, InsetsListener listener) {
        View decorView = c.getWindow().getDecorView();
        // Root insets exist only once the view is attached, so an unattached view waits for the
        // attach callback and reads them there.
        if (decorView.isAttachedToWindow()) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
            int navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            boolean visible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                    && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
            // A zero bottom inset falls back to the system dimension, but the visibility flag is
            // still passed as read from the insets.
            if (navBarHeight > 0) {
                listener.onInsetsChanged(navBarHeight, visible);
            } else {
                int defaultNavBarHeight = getNavBarHeightFromResources();
                listener.onInsetsChanged(defaultNavBarHeight, visible);
            }
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                    int navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    boolean visible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                            && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
                    if (navBarHeight > 0) {
                        listener.onInsetsChanged(navBarHeight, visible);
                    } else {
                        int defaultNavBarHeight = getDefaultNavBarHeight();
                        listener.onInsetsChanged(defaultNavBarHeight, visible);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            });
        }
    }

    @RequiresApi(30)
    public static void listenInsetsAnimation(final Activity c, final KeyboardListener listener) {
        Window window = c.getWindow();
        // DISPATCH_MODE_STOP keeps these animation callbacks from reaching the decor view's
        // children.
        window.getDecorView().setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
            // State for one activity: open marks a reported keyboard, zeroSent limits the closing
            // signal to one per animation, and imeHeight holds the latest IME height.
            public boolean open = false;
            public boolean zeroSent = false;
            public  int imeHeight = 0;

            @Override
            @NonNull
            public WindowInsets onProgress(@NonNull WindowInsets insets, @NonNull List<WindowInsetsAnimation> runningAnimations) {
                // Once the keyboard is open, the first progress frame of any later animation
                // reports 0 at the start of that animation, not at its end.
                if (open && !zeroSent) {
                    zeroSent = true;
                    listener.onKeyboardHeight(0);
                }
                int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                int navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                boolean visible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                        && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;

                // Example: an IME inset of 900 over a visible 126 px bar gives 774; clamping keeps
                // the result from going negative.
                if (visible) {
                    // Leave out the visible navigation bar from the ime inset
                    imeHeight = Math.max(imeBottom - navBarHeight, 0);
                } else {
                    imeHeight = imeBottom;
                }
                return insets;
            }

            @Override
            public void onEnd(@NonNull WindowInsetsAnimation animation) {
                super.onEnd(animation);
                // 200dp separates open from closed; at density 2.75 that is 550 px, so 774 opens
                // and reports. Closing only clears the flag, because 0 was already sent in
                // onProgress.
                if (!open && imeHeight > dpToPx(c, 200)) {
                    open = true;
                    listener.onKeyboardHeight(imeHeight);
                } else if (open && imeHeight < dpToPx(c, 200)) {
                    open = false;
                }
                // Reset so the next animation can send its own closing signal.
                zeroSent = false;
            }
        });
    }

    public static void listenGlobalLayout(final Activity c, final KeyboardListener listener) {
        // Clear FLAG_LAYOUT_NO_LIMITS before measuring the visible frame
        if ((c.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            c.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout container = c.findViewById(android.R.id.content);
        // The starting height is recorded so that only changes from it are reported.
        lastHeight = computeKeyboardHeight(c);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int newHeight = getKeyboardHeight(c);
                if (lastHeight != newHeight) {
                    listener.onKeyboardHeight(newHeight);
                    lastHeight = newHeight;
                }
            }
        };
        // The layout listener is registered only after the navigation bar height arrives as the
        // threshold; before that, no layout changes are reported.
        listenInsets(c, new InsetsListener() {
            @Override
            public void onInsetsChanged(int navBarHeight, boolean visible) {
                keyboardThreshold = navBarHeight;
                container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        });
    }

    public static void listenKeyboard(final Activity c, final KeyboardListener listener) {
        // API 30 (R) is the first level with WindowInsetsAnimation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            listenInsetsAnimation(c, listener);
        } else {
            listenGlobalLayout(c, listener);
        }
    }

    public static void removeListener(Activity c){
        try {
            // The static reference is cleared before removal, and any exception is swallowed, so
            // the method can be called when nothing is registered.
            ViewTreeObserver.OnGlobalLayoutListener registered = layoutListener;
            layoutListener = null;
            View container = c.getWindow().getDecorView().findViewById(android.R.id.content);

            if (container==null){
                return;
            }
            container.getViewTreeObserver().removeGlobalOnLayoutListener(registered);
        }catch (Exception ignore){

        }
    }


    public interface KeyboardListener {
        void onKeyboardHeight(int height);
    }

    public interface InsetsListener {
        void onInsetsChanged(int navBarHeight, boolean visible);
    }
}

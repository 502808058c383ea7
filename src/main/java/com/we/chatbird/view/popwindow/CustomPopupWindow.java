/*
 * A popup window that waits for its content's first layout to learn its real size, and then moves
 * itself relative to the anchor using gravity codes and offsets. showAtLocation stores the anchor
 * and offsets, registers layoutListener and shows the popup. On the next layout the listener reads
 * the content size, repositionWindow passes it to updatePosition, and the listener removes itself.
 * computeX and computeY turn the gravity codes into offsets for update. On dismiss, fadeIn
 * animates the hosting Activity window's alpha from the alpha field back to 1.
 */
package com.we.chatbird.view.popwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public class CustomPopupWindow extends PopupWindow {

    public Context context;

    public int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public View anchorView;
    public float alpha = 1.0f;
    /**
     * Set true on each show, and the listener repositions only while it is true.
     */
    public boolean updatePending = true;
    public int offsetX, offsetY;
    /**
     * Code 2 matches no case in computeY, so offsetY is used unchanged. Code 1 in computeX puts
     * the popup's right edge at the anchor's left edge.
     */
    public int gravityY = 2;
    public int gravityX = 1;

    /**
     * Milliseconds.
     */
    private static final int FADE_IN_DURATION = 360;

    public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the window alpha, and removing the listener keeps a dismissed popup from
        // repositioning.
        fadeIn();
        removeLayoutListener();
    }

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The laid-out content size replaces the WRAP_CONTENT defaults, so the gravity maths
            // uses real pixels.
            popupWidth = getContentView().getWidth();
            popupHeight = getContentView().getHeight();

            if (!updatePending) {
                removeLayoutListener();
            } else {
                repositionWindow();

                // Removed after the first pass, so repositioning happens once per show.
                removeLayoutListener();
            }
        }
    };

    public final void addLayoutListener(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // Horizontal gravity codes: 0 centre, 1 left of anchor, 2 right of anchor, 4 right edges aligned
    public final int computeX(View anchorView, int gravityX, int popupWidth, int offsetX) {
        // Anchor width 200, popup 80, offsetX 10: code 0 gives 10+100-40=70, and code 4 gives
        // 10-(80-200)=130, so the popup's right edge lands 10 past the anchor's right edge.
        int finalOffsetX = offsetX;

        switch (gravityX) {
            case 1:
                finalOffsetX -= popupWidth;
                break;
            case 2:
                finalOffsetX += anchorView.getWidth();
                break;
            case 0:
                finalOffsetX += anchorView.getWidth() / 2 - popupWidth / 2;
                break;
            case 4:
                finalOffsetX -= (popupWidth - anchorView.getWidth());
                break;
            default:
                break;
        }

        return finalOffsetX;
    }

    // Vertical gravity codes: 0 centre, 1 above anchor, 3 over anchor's top, 4 bottom edges aligned
    public final int computeY(View anchorView, int gravityY, int popupHeight, int offsetY) {
        // Anchor height 50, popup 100, offsetY 0: code 1 gives -150, code 4 gives -100, and code 0
        // gives -(25+50)=-75. Integer division drops the remainder on odd sizes.
        int finalOffsetY = offsetY;

        switch (gravityY) {
            case 3:
                finalOffsetY -= anchorView.getHeight();
                break;
            case 0:
                finalOffsetY -= anchorView.getHeight() / 2 + popupHeight / 2;
                break;
            case 4:
                finalOffsetY -= popupHeight;
                break;
            case 1:
                finalOffsetY -= (popupHeight + anchorView.getHeight());
            default:
                break;
        }

        return finalOffsetY;
    }

    public final void fadeIn() {
        // Does nothing if the window was never dimmed below fully opaque.
        if (alpha >= 1.0f) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(alpha, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                var newAlpha = (Float) animation.getAnimatedValue();
                setWindowAlpha(newAlpha);
            }
        });

        animator.setDuration(FADE_IN_DURATION);
        animator.start();
    }

    public final void removeLayoutListener() {
        if (getContentView() != null) {
            // Older SDKs only have the removeGlobalOnLayoutListener spelling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                getContentView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    public final void setWindowAlpha(float alpha) {
        var context = this.context;
        if (context == null) {
            return;
        }

        // Only an Activity context has a window whose alpha can change, and other contexts are
        // silently ignored.
        if (context instanceof Activity) {
            var window = ((Activity) context).getWindow();
            var params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    @Override
    public void showAtLocation(View anchorView, int gravity, int offsetX, int offsetY) {
        updatePending = true;
        this.anchorView = anchorView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Registered before super.showAtLocation so it catches the layout that showing the popup
        // triggers.
        addLayoutListener(getContentView());

        super.showAtLocation(anchorView, gravity, offsetX, offsetY);
    }

    private void repositionWindow() {
        updatePosition(popupWidth, popupHeight, anchorView, gravityY, gravityX, offsetX, offsetY);
    }

    public final void updatePosition(int width, int height, @NonNull View anchorView, int gravityY, int gravityX, int offsetX, int offsetY) {
        var x = computeX(anchorView, gravityX, width, offsetX);
        var y = computeY(anchorView, gravityY, height, offsetY);

        // Moves the already-shown window to the computed offsets from the anchor and gives it the
        // measured size.
        update(anchorView, x, y, width, height);
    }
}

/*
 * Draws a translucent white diagonal band that sweeps across the view over and over, to give a
 * shimmer effect. The gradient shader and its matrix are built once, when the view first gets a
 * nonzero width in onSizeChanged. The ValueAnimator built in init moves that matrix on each frame
 * and invalidates, and onDraw paints the rounded rect only while the animator runs. Start and stop
 * follow the view's visibility, the window's visibility and window focus, and with autoStart the
 * first run begins after the first global layout.
 */
package com.we.chatbird.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShimmerView extends View {
    public ValueAnimator animator;
    public Paint paint;
    /**
     * Both stay null until the first nonzero width, and the update listener and onDraw check them,
     * so nothing is painted before then.
     */
    public Shader shader = null;
    public Matrix localMatrix = null;
    public RectF bounds;
    public float cornerRadius = 0;

    /**
     * Captured only once, in onSizeChanged, and used both to size the gradient and to set how far
     * the band travels.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public float translateX = 0;
    public float translateY = 0;

    public boolean autoStart = true;

    public ShimmerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShimmerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        bounds = new RectF();
        paint = new Paint();
        setupAnimator();
    }

    public final void setupAnimator() {
        animator=ValueAnimator.ofFloat(0, 1);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With viewWidth 100, progress 0, 0.5 and 1 give translateX -200, 0 and 200, so
                // the band starts off to the left and ends off to the right.
                float progress = (float) animation.getAnimatedValue();

                // Sweep the gradient horizontally from -2w to 2w and vertically from 0 to h
                translateX = progress * viewWidth * 4 - 2 * viewWidth;
                translateY = progress * viewHeight;
                if (localMatrix != null) {
                    localMatrix.setTranslate(translateX, translateY);
                }
                if (shader != null) {
                    shader.setLocalMatrix(localMatrix);
                }

                // Forces onDraw on every frame so the moved shader is repainted.
                invalidate();
            }
        });
        // The start waits for the first layout so the size is known, and the listener removes
        // itself so it fires only once.
        if (autoStart && animator != null) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    startAnimator();
                }
            });
        }
    }

    public final void startAnimator() {
        // Skipping a running animator avoids resetting its progress, and a view that is not
        // VISIBLE never starts.
        if (animator != null && !animator.isRunning() && getVisibility() == View.VISIBLE) {
            animator.start();
        }
    }

    public final void stopAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            // onDraw checks isRunning, so this redraw clears the band once it is cancelled.
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator != null && animator.isRunning() && localMatrix != null) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The zero check means the gradient keeps its first size even if the view is resized
        // later.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            if (viewWidth > 0) {
                // Colour stops 0.4 to 0.5 put a narrow band with a semi-transparent white peak
                // near the middle of the diagonal, with fully transparent white on either side.
                shader = new LinearGradient(0, 0, viewWidth, viewHeight, new int[]{0x00ffffff, 0x73ffffff, 0x00ffffff}, new float[]{0.4f, 0.45f, 0.5f}, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                // LIGHTEN keeps the brighter of band and content, so the shimmer only lightens and
                // never darkens.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                localMatrix = new Matrix();
                localMatrix.setTranslate(-2 * viewWidth, viewHeight);
                shader.setLocalMatrix(localMatrix);
                bounds.set(0, 0, w, h);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE){
            startAnimator();
        } else {
            stopAnimator();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            stopAnimator();
        } else {
            startAnimator();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE){
            startAnimator();
        } else {
            stopAnimator();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE){
            startAnimator();
        } else {
            stopAnimator();
        }
    }
}

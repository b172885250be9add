package com.lanvatec.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.R$styleable;

import app.startup.AnimationUpdateHandler;

/**
 * A panel that slides up from the bottom of the screen. animator runs from 0 (hidden just below
 * its own height) to 1 (shown) and moves it through AnimationUpdateHandler (kind 2). Attrs:
 * backgroundColor (the panel's colour) and layout (content inflated into it; children written
 * inside it work too). It starts hidden.
 */
public class PopupView extends ConstraintLayout {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);

    public PopupView(Context context) {
        this(context, null);
    }

    public PopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.PopupView);
        if (a.hasValue(R$styleable.PopupView_backgroundColor)) {
            setBackgroundColor(a.getColor(R$styleable.PopupView_backgroundColor, 0));
        }
        int layout = a.getResourceId(R$styleable.PopupView_layout, 0);
        a.recycle();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
        // Taps on the panel stay on it and do not reach the grid below.
        setClickable(true);
        animator.addUpdateListener(new AnimationUpdateHandler(this, 2));
    }

    public boolean isExpanded() {
        return animator.getAnimatedFraction() >= 0.5f;
    }

    /**
     * Plays to the other end from where the panel is now: seeks to fraction × 300 ms, then starts
     * when hidden or reverses when shown.
     */
    public void toggle() {
        boolean expanded = isExpanded();
        animator.cancel();
        animator.setCurrentPlayTime((long) (animator.getAnimatedFraction() * 300));
        if (expanded) {
            animator.reverse();
        } else {
            animator.start();
        }
    }

    public void setAnimationFraction(float fraction) {
        setTranslationY((1 - fraction) * (getHeight() + 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setAnimationFraction(animator.getAnimatedFraction());
    }
}

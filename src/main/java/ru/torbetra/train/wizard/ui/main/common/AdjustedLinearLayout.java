/*
 * Zeroes the top system-window inset before LinearLayout applies it, on both the Rect-based
 * fitSystemWindows path and the WindowInsets path. Children can then draw under the status bar
 * while the left, right and bottom insets still take effect.
 */
package ru.torbetra.train.wizard.ui.main.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * LinearLayout that ignores top system window insets and lets you
 * use the vertical space in full edge-to-edge mode.
 */
public class AdjustedLinearLayout extends LinearLayout {
    public AdjustedLinearLayout(Context context) {
        super(context);
    }

    public AdjustedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // The caller's Rect is changed in place, so the superclass applies the zeroed top along
        // with the other three sides unchanged.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // WindowInsets is immutable, so a copy is built with only the top set to 0 and that copy
        // goes to the superclass.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(),
                0,
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom()
        ));
    }
}

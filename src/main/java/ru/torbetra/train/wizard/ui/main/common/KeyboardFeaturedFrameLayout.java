/*
 * Reports to a Callback whether the soft keyboard looks open, judging by the size of the bottom
 * inset on each fitSystemWindows pass. It then hands the insets to AdjustedFrameLayout, which
 * still zeroes the top inset.
 */
package ru.torbetra.train.wizard.ui.main.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * FrameLayout that features keyboard state changes.
 * Inherits behaviour from {@link AdjustedFrameLayout}
 */
public class KeyboardFeaturedFrameLayout extends AdjustedFrameLayout {
    /**
     * Compared in pixels against the bottom inset. A bottom inset of 150 or less, such as a
     * navigation bar alone, counts as keyboard hidden.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 150;
    private Callback callback;

    public KeyboardFeaturedFrameLayout(Context context) {
        super(context);
    }

    public KeyboardFeaturedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardFeaturedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // For example, a bottom inset of 160 gives true. The callback fires on every pass, not
        // only when the state changes, so receivers may see the same value repeated.
        boolean keyboardVisible = insets.bottom > MIN_KEYBOARD_HEIGHT;
        if (callback != null) {
            callback.onKeyboardStateChanged(keyboardVisible);
        }

        return super.fitSystemWindows(insets);
    }

    public interface Callback {
        void onKeyboardStateChanged(boolean visible);
    }
}

/*
 * Reports the keyboard opening or closing by comparing the frame bottom, supplied by the subclass,
 * across layout passes. Every change in height fires a callback: a smaller bottom means opened and
 * a larger one means closed.
 */
package ru.torbetra.train.wizard.ui.global;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Listener для отслеживания изменений размера вьюхи. Срабатывает onKeyboardVisibilityChanged при изменении высоты в большую или меньшую сторону.
 */
public abstract class KeyboardGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private int previousScreenHeight;

    @Override
    public void onGlobalLayout() {
        Rect frame = getScreenFrame();
        int height = frame.bottom;
        // The first pass only records the height, and an unchanged height reports nothing. For
        // example, 1920 followed by 1100 reports opened, and a later 1920 reports closed.
        if (previousScreenHeight == 0 || height == previousScreenHeight) {
            if (previousScreenHeight == 0) {
                previousScreenHeight = height;
            }
        } else {
            final boolean visible = height < previousScreenHeight;
            onKeyboardVisibilityChanged(visible);
            previousScreenHeight = height;
        }
    }

    protected abstract void onKeyboardVisibilityChanged(boolean opened);

    protected abstract Rect getScreenFrame();
}

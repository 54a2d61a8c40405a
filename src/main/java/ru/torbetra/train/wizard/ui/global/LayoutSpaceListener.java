/*
 * Compares the view's old and new height on each layout change and calls onShort or onLong only
 * when the height changes by at least 30 percent.
 */
package ru.torbetra.train.wizard.ui.global;

import android.view.View;

/**
 * Вспомогательный класс, позволяющий осуществлять действия при изменении пространства layout'a. Возвращает короткое изменение (уменьшение размера) и
 * длинное (увеличение размера). THRESHOLD используется, что бы понять, что это именно изменение, а не какое-то небольшое отклонение
 */
public abstract class LayoutSpaceListener implements View.OnLayoutChangeListener {

    public static final double THRESHOLD = 0.3;

    protected abstract void onShort();

    protected abstract void onLong();

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float currentHeight = oldBottom - oldTop;
        float newHeight = bottom - top;
        if (currentHeight == 0) {
            return;
        }
        // This is the share of the old height that was lost. For example, 1000 to 600 gives 0.4
        // and onShort, 1000 to 1400 gives -0.4 and onLong, and 1000 to 900 gives 0.1 and calls
        // neither.
        double ratio = (currentHeight - newHeight) / currentHeight;

        if (ratio >= THRESHOLD) {
            onShort();
        } else if (ratio <= -THRESHOLD) {
            onLong();
        }
    }
}

/*
 * Builds a new smooth scroller for each smoothScrollToPosition call, with top alignment and a
 * speed taken from the value given at construction.
 */
package ru.torbetra.bus.wizard.presentation.core.view.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition brings the target item to the top,
 * at the given pace (milliseconds an inch; the platform's 25 when none is given).
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    /**
     * Equal to LinearSmoothScroller's own default pace, so the one-argument constructor scrolls at
     * the usual speed.
     */
    private static final float DEFAULT_MILLISECONDS_PER_INCH = 25f;

    private final float millisecondsPerInch;

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        this(context, DEFAULT_MILLISECONDS_PER_INCH);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, float millisecondsPerInch) {
        super(context, VERTICAL, false);
        this.millisecondsPerInch = millisecondsPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target's top with the list's top, whether the scroll goes up or down.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 420 dpi, 25 / 420 ≈ 0.06, so a 1000-pixel scroll
                // takes about 60 ms; a larger value slows it down.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

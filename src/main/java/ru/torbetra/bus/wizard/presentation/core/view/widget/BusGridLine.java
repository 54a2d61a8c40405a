package ru.torbetra.bus.wizard.presentation.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/** One row of the seat list (a grid of seat numbers, not a bus plan); it behaves as a scheme row. */
public class BusGridLine extends BusSchemeLine {

    public BusGridLine(Context context) {
        super(context);
    }

    public BusGridLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

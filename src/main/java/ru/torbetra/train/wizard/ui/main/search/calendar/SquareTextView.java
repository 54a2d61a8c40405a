/*
 * A TextView that is always measured as tall as it is wide, used for the calendar's day cells.
 */
package ru.torbetra.train.wizard.ui.main.search.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Passing the width spec in place of the height spec makes the height follow the width. A
        // cell given exactly 48 px of width is measured 48 px tall, whatever its layout height
        // says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

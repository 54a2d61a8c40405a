package ru.torbetra.bus.wizard.presentation.core.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.torbetra.bus.wizard.presentation.seatscheme.view.SeatClickListener;
import ru.torbetra.bus_core.data.db.BusSeat;

/**
 * One row of a bus seat scheme: a cell per place, in the row's order. A free seat shows its number
 * and can be chosen (it is then shown selected); a taken seat is dimmed; a place without a number
 * (the aisle) stays empty.
 */
public class BusSchemeLine extends LinearLayout {

    private SeatClickListener seatClickListener;

    public BusSchemeLine(Context context) {
        this(context, null);
    }

    public BusSchemeLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSeatClickListener(SeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    public void setLine(List<BusSeat> seats) {
        for (final BusSeat seat : seats) {
            addView(createSeatView(seat), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    protected TextView createSeatView(final BusSeat seat) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
        view.setText(seat.getNumber());
        view.setSelected(seat.isSelected());
        // Chosen: white on blue; free: dark on light grey; taken: dimmed below.
        view.setBackgroundColor(seat.isSelected() ? Color.rgb(25, 118, 210) : Color.rgb(238, 238, 238));
        view.setTextColor(seat.isSelected() ? Color.WHITE : Color.rgb(33, 33, 33));
        view.setEnabled(seat.isFree());
        view.setAlpha(seat.isFree() ? 1f : 0.4f);
        if (seat.isFree()) {
            view.setOnClickListener(v -> {
                if (seatClickListener != null) {
                    seatClickListener.onSeatClick(seat);
                }
            });
        }
        return view;
    }
}

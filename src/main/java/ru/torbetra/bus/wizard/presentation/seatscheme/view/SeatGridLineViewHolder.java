/*
 * Holds one grid row of seats and passes taps to the listener it gets at construction.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.view.View;

import java.util.List;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusGridLine;
import ru.torbetra.bus_core.data.db.BusSeat;

class SeatGridLineViewHolder extends BaseBusViewHolder {

  BusGridLine busGridLine;

  SeatGridLineViewHolder(View itemView, SeatClickListener seatClickListener) {
    super(itemView);
    busGridLine = itemView.findViewById(R.id.bus_grid_line);
    busGridLine.setSeatClickListener(seatClickListener);
  }

  public void bind(List<BusSeat> value) {
    // The holder is reused for other rows, so existing seat views are cleared before the new seats
    // are added.
    busGridLine.removeAllViews();
    busGridLine.setLine(value);
  }

}

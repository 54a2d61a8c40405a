/*
 * Holds one scheme row of seats, handing taps to the given listener and rebuilding the row's seat
 * views on each bind.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusSchemeLine;
import ru.torbetra.bus_core.data.db.BusSeat;

class SeatLineViewHolderBase extends BaseBusViewHolder {

  BusSchemeLine busSchemeLine;

  SeatLineViewHolderBase(View itemView, SeatClickListener seatClickListener) {
    super(itemView);
    busSchemeLine = itemView.findViewById(R.id.bus_scheme_line);
    busSchemeLine.setSeatClickListener(seatClickListener);
  }

  public void bind(List<BusSeat> value) {
    // A holder with no adapter position is not bound to a row, so its current views are left
    // untouched.
    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
      busSchemeLine.removeAllViews();
      busSchemeLine.setLine(value);
    }
  }

}

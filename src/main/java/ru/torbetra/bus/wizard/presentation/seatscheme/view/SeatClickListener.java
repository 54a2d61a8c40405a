/*
 * Callback carrying the seat a passenger tapped in a seat row.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import ru.torbetra.bus_core.data.db.BusSeat;

public interface SeatClickListener {
  void onSeatClick(BusSeat seat);
}

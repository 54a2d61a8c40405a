/*
 * Contract through which the seat screen gives an adapter its route, click listener and count
 * text, and asks it to redraw selection and count rows. notifyItemChanged and notifyDataSetChanged
 * are already provided by RecyclerView.Adapter.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import java.util.List;

import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.data.db.BusSeat;

public interface BusAdapter {

    void setRoute(final Route route);

    void setSeatClickListener(final SeatClickListener seatClickListener);

    void setCountString(final String countString);

    void notifyCountStringChanged();

    void notifyResetCount();

    int getSchemeOffset();

    void notifyItemChanged(final int position);

    void updateSelectedSeats(final List<BusSeat> selectedSeats);

    void resetSelectedSeats();

    void notifyDataSetChanged();
}

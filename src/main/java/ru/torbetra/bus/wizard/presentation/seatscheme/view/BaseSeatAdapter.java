/*
 * Shared state and row arithmetic for the two seat-scheme adapters. The list has a fixed layout: a
 * route detail row at position 0, a header at 1, one row per seat line from 2, then a footer and
 * an under-footer. Subclasses create and bind the holders. This class keeps the seat lines and the
 * selection flags on their BusSeat objects, and maps those changes to RecyclerView notifications.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.torbetra.bus.wizard.presentation.core.view.widget.BusDetailInfoViewHolder;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.data.db.BusSeat;

public abstract class BaseSeatAdapter extends RecyclerView.Adapter<BaseBusViewHolder> implements BusAdapter,
    BusDetailInfoViewHolder.BusRouteExpandListener {

    /**
     * Position of the header row; the seat rows start right after it.
     */
    private static final int SCHEME_HEADER_ID = 1;
    /**
     * Each inner list is one seat line, shown as one row.
     */
    List<List<BusSeat>> seats = new ArrayList<>();
    String countString;
    Route route;
    SeatClickListener seatClickListener;
    /**
     * Read by the detail row's bind; it turns true only through expand and is never reset here.
     */
    boolean busRouteExpanded = false;

    @Override
    public void notifyCountStringChanged() {
        // Footer position: with 3 seat lines the count is 7, so row 5 is redrawn, the row just
        // before the under-footer.
        notifyItemChanged(getItemCount() - 2);
    }

    @Override
    public void notifyResetCount() {
        // Redraws every row from the header onward and leaves the detail row as it is.
        notifyItemRangeChanged(SCHEME_HEADER_ID, getItemCount());
    }

    @Override
    public void resetSelectedSeats() {
        // Only clears the flags and sends no notification, so the rows change on screen only after
        // a later notify such as notifyResetCount.
        Iterator<List<BusSeat>> iterator = seats.iterator();
        while (iterator.hasNext()) {
            for (final BusSeat busSeat : iterator.next()) {
                busSeat.setSelected(false);
            }
        }
    }

    /**
     * With no seat lines this is still 4, so the detail, header, footer and under-footer rows
     * always exist.
     */
    @Override
    public int getItemCount() {
        // detail info, header, footer and under-footer rows around the seat lines
        return seats.size() + getSchemeOffset() + 2;
    }

    /**
     * Index is zero-based into the seat lines, not an adapter position.
     */
    protected List<BusSeat> getLine(final int index) {
        return seats.get(index);
    }

    @Override
    public void updateSelectedSeats(final List<BusSeat> selectedSeats) {
        for (final List<BusSeat> row : seats) {
            for (final BusSeat busSeat : row) {
                // A seat ends up selected only if some entry has the same number; each seat is
                // cleared first, so an empty list leaves every seat unselected.
                busSeat.setSelected(false);
                for (final BusSeat selectedSeat : selectedSeats) {
                    if (selectedSeat.getNumber().equals(busSeat.getNumber())) {
                        busSeat.setSelected(true);
                        break;
                    } else {
                        busSeat.setSelected(false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void expand() {
        busRouteExpanded = true;
        // Only the detail row depends on the flag, so only row 0 is rebound.
        notifyItemChanged(0);
    }

    /**
     * Stores the caller's list as given and sends no notification; the caller must refresh the
     * list.
     */
    public void setSeats(final List<List<BusSeat>> seats) {
        this.seats = seats;
    }

    @Override
    public void setRoute(final Route route) {
        this.route = route;
    }

    @Override
    public void setSeatClickListener(final SeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    @Override
    public void setCountString(final String countString) {
        this.countString = countString;
    }

    @Override
    public int getSchemeOffset() {
        // Two rows, the detail row and the header, come before the first seat line.
        return 2;
    }
}

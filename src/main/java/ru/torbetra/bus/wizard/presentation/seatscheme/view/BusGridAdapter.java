/*
 * Adapter for the grid-style seat scheme. It returns a layout id as the view type for each
 * position, inflates that layout, picks the holder class for it, and binds seat lines, route
 * details or the count text. It keeps its own route, listener and count fields.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusDetailInfoViewHolder;
import ru.torbetra.bus_core.api.route.Route;

class BusGridAdapter extends BaseSeatAdapter {

    private final Context context;
    /**
     * The setters below write these private fields, and create and bind read them, not the
     * inherited fields with the same names.
     */
    private Route route;
    private SeatClickListener seatClickListener;
    private String countString;

    public BusGridAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public BaseBusViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The view type is itself the layout resource id, so it can be inflated directly.
        final View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.wizard_bus_bus_detail_info) {
            // The detail holder gets this adapter as its expand listener.
            return new BusDetailInfoViewHolder(view, this);
        } else if (viewType == R.layout.wizard_bus_bus_grid_header) {
            return new BusHeaderViewHolder(view);
        } else if (viewType == R.layout.wizard_bus_bus_grid_footer) {
            return new BusFooterViewHolder(view);
        } else if (viewType == R.layout.wizard_bus_bus_under_footer) {
            return new BaseBusViewHolder(view);
        }
        // Any other type is a seat line. The listener is captured when the holder is created, so
        // it must be set before rows are first built.
        return new SeatGridLineViewHolder(view, seatClickListener);
    }

    @Override
    public void onBindViewHolder(final BaseBusViewHolder holder, final int position) {
        if (holder instanceof SeatGridLineViewHolder) {
            ((SeatGridLineViewHolder) holder).bind(getLine(position - getSchemeOffset()));
        }

        // The detail row stays unbound until a route has been set.
        if (holder instanceof BusDetailInfoViewHolder && route != null) {
            ((BusDetailInfoViewHolder) holder).bind(route, busRouteExpanded);
        }

        if (holder instanceof BusFooterViewHolder) {
            ((BusFooterViewHolder) holder).bind(countString);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // With 3 seat lines: rows 2 to 4 are lines, row 5 is the footer and row 6 is the
        // under-footer.
        if (position == 0) {
            return R.layout.wizard_bus_bus_detail_info;
        } else if (position == 1) {
            return R.layout.wizard_bus_bus_grid_header;
        } else if (position > 1 && position < seats.size() + 2) {
            return R.layout.wizard_bus_bus_grid_line;
        } else if (position == seats.size() + 2) {
            return R.layout.wizard_bus_bus_grid_footer;
        }
        return R.layout.wizard_bus_bus_under_footer;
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
}

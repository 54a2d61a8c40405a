/*
 * Adapter for the scheme-style seat layout. It uses the same row order as the grid adapter, with
 * scheme layouts for the header, line and footer rows. It reads route, listener and count from the
 * fields inherited from BaseSeatAdapter and logs an analytics event when the route details are
 * expanded.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.torbetra.analytics.api.Analytics;
import ru.torbetra.analytics.api.event.param.AnalyticProduct;
import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusDetailInfoViewHolder;
import ru.torbetra.bus_core.data.db.BusSeat;

class BusSchemeAdapter extends BaseSeatAdapter {

    private final Context context;

    public BusSchemeAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public BaseBusViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(viewType, parent, false);

        // The view type is the layout id, matched here to decide which holder wraps the inflated
        // view.
        if (viewType == R.layout.wizard_bus_bus_detail_info) {
            return new BusDetailInfoViewHolder(view, this);
        } else if (viewType == R.layout.wizard_bus_bus_scheme_header) {
            return new BusHeaderViewHolder(view);
        } else if (viewType == R.layout.wizard_bus_bus_scheme_footer) {
            return new BusFooterViewHolder(view);
        } else if (viewType == R.layout.wizard_bus_bus_under_footer) {
            return new BaseBusViewHolder(view);
        }
        // Seat-line holder with the listener current at creation time, so it must be set before
        // the rows are built.
        return new SeatLineViewHolderBase(view, seatClickListener);
    }

    @Override
    public void onBindViewHolder(final BaseBusViewHolder holder, final int position) {
        // Subtracts one here and once more in getLine, so position 2 reads seats index 0.
        if (holder instanceof SeatLineViewHolderBase) {
            ((SeatLineViewHolderBase) holder).bind(getLine(position - 1));
        }

        // Route details are bound only once a route is present.
        if (holder instanceof BusDetailInfoViewHolder && route != null) {
            ((BusDetailInfoViewHolder) holder).bind(route, busRouteExpanded);
        }

        if (holder instanceof BusFooterViewHolder) {
            ((BusFooterViewHolder) holder).bind(countString);
        }
    }

    /**
     * Together with the onBindViewHolder offset this turns position p into seat index p - 2, the
     * same mapping as the grid adapter.
     */
    @Override
    protected List<BusSeat> getLine(final int index) {
        return seats.get(index - 1);
    }

    @Override
    public int getItemViewType(final int position) {
        // With 3 seat lines: rows 2 to 4 are lines, row 5 is the footer and row 6 is the
        // under-footer.
        if (position == 0) {
            return R.layout.wizard_bus_bus_detail_info;
        } else if (position == 1) {
            return R.layout.wizard_bus_bus_scheme_header;
        } else if (position > 1 && position < seats.size() + 2) {
            return R.layout.wizard_bus_bus_scheme_line;
        } else if (position == seats.size() + 2) {
            return R.layout.wizard_bus_bus_scheme_footer;
        }
        return R.layout.wizard_bus_bus_under_footer;
    }

    @Override
    public void expand() {
        // The event is sent before the flag is set and row 0 is rebound.
        Analytics.send(AnalyticProduct.BUS, "Scheme.ExpandDetails");
        super.expand();
    }
}

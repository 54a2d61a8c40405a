/*
 * Binds a route to a header row: it builds the text from the route's points, date and time, and
 * switches the row between collapsed and expanded by line limit, arrow visibility and click
 * handling. The holder keeps no expanded flag of its own; a tap only reports to the listener, and
 * the row changes when bind is called again with expanded set to true.
 */
package ru.torbetra.bus.wizard.presentation.core.view.widget;

import android.view.View;

import ru.torbetra.bus.wizard.databinding.WizardBusBusDetailInfoBinding;
import ru.torbetra.bus.wizard.presentation.seatscheme.view.BaseBusViewHolder;
import ru.torbetra.bus_core.api.route.Route;

/**
 * The route row above the seat scheme: from where to where and when. Collapsed it takes one line
 * and shows the drop arrow; a tap expands it for good.
 */
public class BusDetailInfoViewHolder extends BaseBusViewHolder {

    public interface BusRouteExpandListener {
        void expand();
    }

    private static final int COLLAPSED_MAX_LINES = 1;

    private final WizardBusBusDetailInfoBinding binding;
    private final BusRouteExpandListener expandListener;

    public BusDetailInfoViewHolder(View itemView, BusRouteExpandListener expandListener) {
        super(itemView);
        this.binding = WizardBusBusDetailInfoBinding.bind(itemView);
        this.expandListener = expandListener;
    }

    public void bind(Route route, boolean expanded) {
        binding.seatChoiceSchemeRouteInfo.setText(getRouteInfo(route));
        binding.seatChoiceSchemeRouteInfo.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_MAX_LINES);
        binding.seatChoiceSchemeRouteDrop.setVisibility(expanded ? View.GONE : View.VISIBLE);
        // The listener is set only while collapsed; when expanded it is cleared, so a further tap
        // reports nothing.
        binding.seatChoiceSchemeRouteInfoContainer.setOnClickListener(expanded ? null : v -> expandListener.expand());
    }

    /** E.g. "Central station — Bus terminal, 05.03.2026 10:30". */
    static String getRouteInfo(Route route) {
        StringBuilder builder = new StringBuilder();
        builder.append(route.getDeparturePointName())
                .append(" — ")
                .append(route.getArrivalPointName());
        // Time is added only inside the date branch: a time without a date is dropped, and a null
        // date gives just "A — B".
        if (route.getDepartureDisplayDate() != null) {
            builder.append(", ").append(route.getDepartureDisplayDate());
            if (route.getDepartureDisplayTime() != null) {
                builder.append(' ').append(route.getDepartureDisplayTime());
            }
        }
        return builder.toString();
    }
}

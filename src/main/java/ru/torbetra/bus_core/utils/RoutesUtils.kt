package ru.torbetra.bus_core.utils

import ru.torbetra.bus_core.api.route.Route

class RoutesUtils {
    companion object {
        /** Earlier departures first. */
        val routesByTimeComparator: Comparator<Route> = compareBy { it.departureTimestamp }

        /** Cheaper routes first; routes of equal price by departure. */
        val routesByPriceComparator: Comparator<Route> =
            compareBy<Route> { it.price }.thenBy { it.departureTimestamp }

        /** The lowest price of the routes that have one, or 0.0 when none has. */
        fun getRouteMinPrice(routes: List<Route>): Double =
            routes.map { it.price }.filter { it > 0.0 }.minOrNull() ?: 0.0

        /** The earliest departure timestamp, or 0 for no routes. */
        fun getRouteMinDate(routes: List<Route>): Long =
            routes.minOfOrNull { it.departureTimestamp } ?: 0L

        /** The departure timestamp of the cheapest priced route (the earliest of equals), or 0. */
        fun getRouteMinPriceTime(routes: List<Route>): Long =
            routes.filter { it.price > 0.0 }.minWithOrNull(routesByPriceComparator)?.departureTimestamp ?: 0L
    }
}

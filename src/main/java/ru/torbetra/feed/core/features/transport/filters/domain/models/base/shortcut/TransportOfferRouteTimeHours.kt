/*
 * A named range of hours of the day that a route time shortcut chooses, with the bound of the
 * chosen range that it is compared by.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut

import org.threeten.bp.LocalTime

interface TransportOfferRouteTimeHours {

    val timeRange: ClosedRange<LocalTime>

    val targetBound: RouteTimeFilterHoursTargetBound

    private class Hours(
        override val timeRange: ClosedRange<LocalTime>,
        override val targetBound: RouteTimeFilterHoursTargetBound,
    ) : TransportOfferRouteTimeHours

    companion object {
        /** Утро: до полудня */
        val MORNING: TransportOfferRouteTimeHours =
            Hours(LocalTime.MIN..LocalTime.NOON, RouteTimeFilterHoursTargetBound.END)

        /** Вечер: с 18 часов */
        val EVENING: TransportOfferRouteTimeHours =
            Hours(LocalTime.of(18, 0)..LocalTime.MAX, RouteTimeFilterHoursTargetBound.START)
    }
}

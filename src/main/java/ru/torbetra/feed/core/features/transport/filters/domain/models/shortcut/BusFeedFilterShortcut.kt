/*
 * Quick filters of the bus feed: high rating, departure in the morning or evening, and a bus with
 * a conditioner or Wi-Fi.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.TransportRouteTimeFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRatingFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportServicesFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.solution.foundation.domain.models.TransportRatingClassification

/**
 * Sealed, so a when over it can cover RatingAbove8, DepartureTime and Service without an else.
 * Each kind takes its filter logic from a delegate or base class and supplies its own isSameType
 * lambda.
 */
sealed interface BusFeedFilterShortcut : TransportFeedFilterShortcut<BusFilters> {

    /**
     * As a single object, its kind check can be a plain type test. It delegates to the rating
     * shortcut built over the range of the HIGH rating classification.
     */
    object RatingAbove8 : BusFeedFilterShortcut,
        BaseTransportFilterShortcut<BusFilters> by transportRatingFilterShortcutDelegate(
            TransportRatingClassification.HIGH.range,
            { it is RatingAbove8 },
        )

    /**
     * Always targets the forward direction and the departure segment. The time range and target
     * bound come from the chosen Hours. Because isSameType also compares hours, MORNING and
     * EVENING count as different shortcuts, matching data class equality.
     */
    data class DepartureTime(val hours: Hours) : TransportRouteTimeFilterShortcut<BusOffer, BusFilters, BusRouteTimeFilter>(
        RouteDirection.FORWARD,
        SegmentType.DEPARTURE,
        hours.timeRange,
        hours.targetBound,
        { it is DepartureTime && it.hours == hours },
    ), BusFeedFilterShortcut {

        // Each entry forwards every TransportOfferRouteTimeHours member to the shared entry of the
        // same name through interface delegation. The bus enum thus lists just these two and
        // reuses their ranges and bounds.
        enum class Hours(delegated: TransportOfferRouteTimeHours) : TransportOfferRouteTimeHours by delegated {
            MORNING(TransportOfferRouteTimeHours.MORNING),
            EVENING(TransportOfferRouteTimeHours.EVENING),
        }
    }

    /**
     * The delegate is built from a SegmentConditions.Bus.Service that carries the Value's type.
     * isSameType compares the Value, and since both subclasses are objects, that comparison
     * matches only the same object.
     */
    data class Service(val service: Value) : BusFeedFilterShortcut,
        BaseTransportFilterShortcut<BusFilters> by transportServicesFilterShortcutDelegate(
            SegmentConditions.Bus.Service(name = "", type = service.type),
            { it is Service && it.service == service },
        ) {

        // Each subclass pins the service type that its shortcut passes to the services delegate.
        sealed class Value(val type: SegmentConditions.Bus.Service.Type) {
            object Conditioner : Value(SegmentConditions.Bus.Service.Type.CONDITIONER)
            object WiFi : Value(SegmentConditions.Bus.Service.Type.WIFI)
        }
    }
}

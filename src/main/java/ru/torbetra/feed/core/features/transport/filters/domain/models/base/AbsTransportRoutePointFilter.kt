/*
 * Keeps an offer only when the point of one route direction and segment type has an id among the
 * chosen values. The set-filter base stores the chosen, available and excluded values. This class
 * adds the direction and segment type, folds them into the filter name and passes them through
 * selfCreator, so recreated instances keep them.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.forDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.forType

abstract class AbsTransportRoutePointFilter<
    POINT : TransportRoutePointFilter.Point,
    OFFER : TransportOffer<*, *, *, *>,
    SELF : AbsTransportRoutePointFilter<POINT, OFFER, SELF>
    >(
    override val routeDirection: RouteDirection,
    override val segmentType: SegmentType,
    chosenValues: Set<POINT>,
    availableValues: Set<POINT>,
    excludedValues: Set<POINT>,
    filterName: String,
    selfCreator: (
        RouteDirection,
        SegmentType,
        Set<POINT>,
        Set<POINT>,
        Set<POINT>
    ) -> SELF,
) : AbsValuesSetFilter<POINT, OFFER, SELF>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    filterName = "$filterName[segmentType=$segmentType,routeDirection=$routeDirection]",
    // Direction and segment type are kept when the base filter recreates itself with new values
    selfCreator = { chosen, available, excluded ->
        selfCreator(routeDirection, segmentType, chosen, available, excluded)
    }
), TransportRoutePointFilter<OFFER, POINT> {

    final override fun filter(offer: OFFER): OFFER? {
        if (!isApplied) return offer
        // If the direction, its own segments, the segment of this type or its point is missing,
        // the offer is rejected.
        val point = offer.routes
            .forDirection(routeDirection)
            ?.thisTransportSegments
            ?.forType(segmentType)
            ?.point(segmentType)
            ?: return null
        // Points are matched by id alone, so the other fields of a point do not affect the result.
        val verified = chosenValues.any { it.id == point.id }
        return offer.takeIf { verified }
    }

}

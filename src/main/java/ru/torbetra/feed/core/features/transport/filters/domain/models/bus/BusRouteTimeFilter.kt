/*
 * Keeps the bus offers whose departure or arrival time, for one route direction, lies in the
 * chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyZonedDateTimeRange

/**
 * One child of BusRouteTimeCompositeFilter. Its segmentType and routeDirection come before the
 * ranges, which default to emptyZonedDateTimeRange. Because those two parameters have no defaults,
 * this class has no EMPTY; the composite's EMPTY creates one per pair instead.
 */
class BusRouteTimeFilter(
    segmentType: SegmentType,
    routeDirection: RouteDirection,
    chosenRange: ClosedRange<ZonedDateTime> = emptyZonedDateTimeRange,
    availableRange: ClosedRange<ZonedDateTime> = emptyZonedDateTimeRange,
) : AbsTransportRouteTimeFilter<BusOffer, BusRouteTimeFilter>(
    segmentType = segmentType,
    routeDirection = routeDirection,
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::BusRouteTimeFilter,
), BusFilter

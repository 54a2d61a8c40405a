/*
 * Keeps the train offers whose departure or arrival time, for one route direction, lies in the
 * chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyZonedDateTimeRange

/**
 * One child of TrainRouteTimeCompositeFilter, identified by its segmentType and routeDirection,
 * with ranges defaulting to emptyZonedDateTimeRange. Because those two parameters have no
 * defaults, there is no EMPTY; the composite's EMPTY creates one per pair.
 */
class TrainRouteTimeFilter(
    segmentType: SegmentType,
    routeDirection: RouteDirection,
    chosenRange: ClosedRange<ZonedDateTime> = emptyZonedDateTimeRange,
    availableRange: ClosedRange<ZonedDateTime> = emptyZonedDateTimeRange,
) : AbsTransportRouteTimeFilter<TrainOffer<*>, TrainRouteTimeFilter>(
    segmentType = segmentType,
    routeDirection = routeDirection,
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::TrainRouteTimeFilter,
), TrainFilter

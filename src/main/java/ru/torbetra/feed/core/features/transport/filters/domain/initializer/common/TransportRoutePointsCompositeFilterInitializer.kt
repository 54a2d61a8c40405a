/*
 * Builds one route-point filter for each route direction and segment type found in the offers. The
 * shared TransportCompositeFiltersMapFiller does the collecting: it receives departure points as
 * keys and arrival points as values, both converted by the caller's pointTransformer. The nested
 * result is then mapped into filters produced by filterCreator, keeping every key.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.mapValues

class TransportRoutePointsCompositeFilterInitializer @Inject constructor(private val mapFiller: TransportCompositeFiltersMapFiller) {
    fun <
        OFFER : TransportOffer<ROUTE, *, *, *>,
        FILTER,
        RESULT_POINT : TransportRoutePointFilter.Point,
        ROUTE : TransportRoute<SEGMENT>,
        OFFER_POINT : Point,
        SEGMENT : Segment<OFFER_POINT, *, *, *, *>
        > initialize(
        offers: NonEmptyList<OFFER>,
        pointTransformer: (OFFER_POINT) -> RESULT_POINT,
        filterCreator: (segmentType: SegmentType, direction: RouteDirection, points: Set<RESULT_POINT>) -> FILTER
    ): NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>> {
        // pointTransformer runs on both ends of each segment, so the filler only ever sees
        // RESULT_POINT values.
        val filtersData = mapFiller.fill(
            offers = offers,
            departureValuePicker = { pointTransformer(thisTransportSegments.first().departurePoint) },
            arrivalValuePicker = { pointTransformer(thisTransportSegments.last().arrivalPoint) }
        )
        val filtersByRouteAndSegment = filtersData.mapValues { (routeDirection, segmentsPoints) ->
            segmentsPoints.mapValues { (segmentType, points) ->
                // A single point gives nothing to choose from
                filterCreator(segmentType, routeDirection, points.takeIf { it.size > 1 }.orEmpty())
            }
        }
        return filtersByRouteAndSegment
    }
}

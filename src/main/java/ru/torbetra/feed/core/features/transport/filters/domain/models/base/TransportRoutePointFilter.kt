/*
 * Set filter whose values are route points and which is bound to one route direction and one
 * segment type. A point only has to expose an id, typed as Any.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface TransportRoutePointFilter<
    Offer : TransportOffer<*, *, *, *>,
    Point : TransportRoutePointFilter.Point
> : ValuesSetFilter<Point, Offer> {

    val routeDirection: RouteDirection

    val segmentType: SegmentType

    /** Модель точки маршрута для которой существует фильтр */
    interface Point {

        val id: Any
    }
}

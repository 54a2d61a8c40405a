/*
 * Range filter over zoned date-times, bound to one route direction and segment type. It also
 * answers whether a time-of-day range is chosen or supported relative to a target bound. It can
 * return a filter narrowed to such a range. The hours-based checks only unpack timeRange and
 * targetBound and delegate to the two time-range checks. Implementers therefore supply just those
 * checks, and the hours variants follow them.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import kotlin.ranges.ClosedRange

import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.RouteTimeFilterHoursTargetBound
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface TransportRouteTimeFilter<Offer : TransportOffer<*, *, *, *>> :
    ValuesRangeFilter<ZonedDateTime, Offer> {

    val routeDirection: RouteDirection

    val segmentType: SegmentType

    /** Признак того, что конкретный отрезок примененный */
    fun isHoursChosen(hours: TransportOfferRouteTimeHours) =
        isTimeRangeChosen(hours.timeRange, hours.targetBound)

    /** Признак того, что конкретный отрезок поддержан */
    fun isHoursSupported(hours: TransportOfferRouteTimeHours) =
        isTimeRangeSupported(hours.timeRange, hours.targetBound)

    /** Признак того, что диапазон времени по времени примененный */
    fun isTimeRangeChosen(
        timeRange: ClosedRange<LocalTime>,
        targetBound: RouteTimeFilterHoursTargetBound
    ): Boolean

    /** Признак того, что диапазон времени по времени поддержан */
    fun isTimeRangeSupported(
        timeRange: ClosedRange<LocalTime>,
        targetBound: RouteTimeFilterHoursTargetBound
    ): Boolean

    /** Возвращает новый фильтр с диапазоном времени */
    fun chooseTimeRange(timeRange: ClosedRange<LocalTime>): ValuesRangeFilter<ZonedDateTime, Offer>
}

/*
 * A date-time slider.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter

/**
 * Groups the ranges whose values are ZonedDateTime. Route time sliders reach it through
 * TransportRouteTimeFilterRange.
 */
sealed interface TransportDateTimeFilterRange<FILTERS, FILTER : ValuesRangeFilter<ZonedDateTime, *>> :
    TransportFilterRange<ZonedDateTime, FILTERS, FILTER>

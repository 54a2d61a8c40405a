/*
 * A range slider of the bus filters screen.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters

/**
 * Being sealed, every bus slider type must be declared in this module and package. Each one is
 * both a bus part and a generic range over its VALUE.
 */
sealed interface BusFilterRange<VALUE : Comparable<VALUE>, FILTER : ValuesRangeFilter<VALUE, *>> :
    BusFilterPart<FILTER>, TransportFilterRange<VALUE, BusFilters, FILTER>

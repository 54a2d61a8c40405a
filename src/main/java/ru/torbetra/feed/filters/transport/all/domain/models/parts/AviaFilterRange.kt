/*
 * A range slider of the avia filters screen.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters

/**
 * Being sealed, every avia slider type must be declared in this module and package. Each one is
 * both an avia part and a generic range over its VALUE.
 */
sealed interface AviaFilterRange<VALUE : Comparable<VALUE>, FILTER : ValuesRangeFilter<VALUE, *>> :
    AviaFilterPart<FILTER>, TransportFilterRange<VALUE, AviaFilters, FILTER>

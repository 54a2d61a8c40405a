/*
 * A range slider of the train filters screen.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters

/**
 * Sealed, so only train range types in this module and package can implement it. A when over the
 * train sliders can then be exhaustive without an else branch.
 */
sealed interface TrainFilterRange<VALUE : Comparable<VALUE>, FILTER : ValuesRangeFilter<VALUE, *>> :
    TrainFilterPart<FILTER>, TransportFilterRange<VALUE, TrainFilters, FILTER>

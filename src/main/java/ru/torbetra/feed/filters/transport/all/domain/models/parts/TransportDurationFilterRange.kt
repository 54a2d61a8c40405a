/*
 * A duration slider: trip duration or transfer duration.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter

sealed interface TransportDurationFilterRange<FILTERS, FILTER : ValuesRangeFilter<Duration, *>> :
    TransportFilterRange<Duration, FILTERS, FILTER>

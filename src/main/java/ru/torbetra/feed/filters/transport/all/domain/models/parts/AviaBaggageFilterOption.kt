/*
 * A quick option of the avia baggage group: with or without baggage.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter

sealed interface AviaBaggageFilterOption : AviaFilterOption<AviaBaggageFilter>

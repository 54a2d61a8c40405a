/*
 * A price slider, in the currency of its price filter.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportPriceFilter

sealed interface TransportPriceFilterRange<FILTERS, FILTER : TransportPriceFilter<*>> :
    TransportFilterRange<Double, FILTERS, FILTER> {

    val currency get() = filter.currency
}

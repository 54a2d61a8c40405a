/*
 * Output of the transport filters screen to its solution: close the screen, open one filter group
 * in its own sheet, or open the sortings of the product.
 */
package ru.torbetra.feed.filters.transport.all

import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.foundation.models.Product

sealed interface TransportFiltersScreenOutput {

    data object Dismiss : TransportFiltersScreenOutput

    data class ShowFilterGroup(val config: TransportFiltersGroupScreenConfig) : TransportFiltersScreenOutput

    data class ShowSortings(val product: Product) : TransportFiltersScreenOutput
}

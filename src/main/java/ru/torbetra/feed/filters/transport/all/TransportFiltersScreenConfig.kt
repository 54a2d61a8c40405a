/*
 * What the transport filters screen is opened for: the transport of the feed and whether its
 * offers have transfers. It travels in the screen's arguments, so it is Serializable.
 */
package ru.torbetra.feed.filters.transport.all

import java.io.Serializable
import ru.torbetra.foundation.models.Product

data class TransportFiltersScreenConfig(
    val transport: Product.Transport,
    val hasTransfers: Boolean,
) : Serializable

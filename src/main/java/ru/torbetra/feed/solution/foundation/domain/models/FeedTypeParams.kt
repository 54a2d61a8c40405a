/*
 * Which products a feed search covers: one, or all of them at once.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.Product

sealed interface FeedTypeParams : Serializable {
    data class Single(val product: Product) : FeedTypeParams

    data object Multiple : FeedTypeParams
}

/*
 * Holds feed view states keyed by feed type and builds product-keyed lookups over them. Instances
 * are never modified: both update methods copy the entries, replace one key and return a new
 * instance, so each version builds its own lazy lookups instead of reusing stale ones.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import kotlin.collections.emptyMap
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.foundation.models.Product

data class FeedToViewStateMap(
    private val _values: Map<FeedType, FeedViewState> = emptyMap(),
) : Map<FeedType, FeedViewState> by _values {

    val hotelsViewState
        get() = getProductViewState<HotelsFeedViewState>(Product.Hotels)

    /**
     * Built on first access and then cached for this instance. Common and hotels states are
     * skipped, and if two entries share a product, the later one in iteration order wins.
     */
    val transportFeedToViewStateMap: Map<Product.Transport, TransportFeedViewState> by lazy {
        this.mapNotNull { (_, value) ->
            when (value) {
                is CommonFeedViewState,
                is HotelsFeedViewState,
                -> null
                is TransportFeedViewState -> value.product to value
            }
        }.toMap()
    }

    val productToFeedViewStateMap: Map<Product, ProductFeedViewState> by lazy {
        this.mapNotNull { (_, value) ->
            when (value) {
                is CommonFeedViewState -> null
                is ProductFeedViewState -> value.product to value
            }
        }.toMap()
    }

    fun updateProduct(feedViewState: ProductFeedViewState): FeedToViewStateMap {
        val newValues = _values.toMutableMap().apply {
            put(feedViewState.product.toFeedType(), feedViewState)
        }

        return copy(_values = newValues)
    }

    /**
     * The block runs on the current map before the common entry is replaced, so it can read the
     * previous states.
     */
    fun updateCommonFeed(block: FeedToViewStateMap.() -> CommonFeedViewState): FeedToViewStateMap {
        val newValues = _values.toMutableMap().apply {
            put(FeedType.COMMON, block())
        }

        return copy(_values = newValues)
    }

    /**
     * Returns null when the product has no state or when its state is not of type S.
     */
    private inline fun <reified S: ProductFeedViewState> getProductViewState(product : Product): S?  {
        return productToFeedViewStateMap[product] as? S
    }
}

package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.foundation.models.Product

/**
 * Analytics event senders related to offers loading for feed.
 */
interface FeedOffersLoadingAnalytics : FeedSearchParamsChangeListener {

    /**
     * Called when user clicks the feed reload button.
     */
    fun sendReloadFeedClickedEvent(
        feedType: FeedType,
        product: Product,
    )

    /**
     * Called when one product's offers are loaded with or without error.
     */
    fun sendProductOffersLoadedOrErrorEvent(
        viewState: AllFeedsViewState,
        productFeedViewState: ProductFeedViewState,
    )

    /**
     * Called when every product's offers are loaded with or without error.
     */
    fun sendAllFeedsLoadedEvent(
        productToFeedViewStateMap: Map<Product, ProductFeedViewState>,
    )

    /**
     * Called as soon as data loading for the [product] has started.
     */
    fun sendSearchIsStartedEvent(product: Product)

    /**
     * Called when a product's offers loading has finished with an error.
     */
    fun sendAfterProductOffersLoadedErrorEvent(
        productFeedViewState: ProductFeedViewState,
    )
}

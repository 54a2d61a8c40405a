/*
 * Builds the analytics view of a product feed from its search parameters and an optional view
 * state, dispatching on the product to the hotels or transport factory. The two narrowing helpers
 * run the same dispatch, then keep the result only if it is the requested loaded or loading kind,
 * so callers get null rather than a cast failure.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model

import ru.torbetra.feed.solution.analytics.feed.common.model.params.ProductFeedAnalyticsStateCommonParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Абстракция для состояния данных ленты
 */
sealed interface ProductFeedAnalyticsState : ProductFeedAnalyticsStateCommonParams {
    val listItems: List<ListItem>

    companion object {
        fun fromViewState(
            product: Product,
            searchParams: FeedSearchParams,
            viewState: ProductFeedViewState?,
        ): ProductFeedAnalyticsState = when (product) {
            // Because of the safe cast, a view state of another class, or none at all, reaches the
            // factory as null, so a transport view state paired with Hotels does not throw here.
            Product.Hotels -> HotelsFeedAnalyticsState.fromViewState(
                searchParams = searchParams,
                viewState = viewState as? HotelsFeedViewState,
            )

            is Product.Transport -> TransportFeedAnalyticsState.fromViewState(
                searchParams = searchParams,
                transport = product,
                viewState = viewState as? TransportFeedViewState,
            )
        }

        // Returns null whenever the factory yields anything other than FeedLoadedAnalyticsState;
        // fromViewStateAsLoading below does the same for FeedLoadingAnalyticsState.
        fun fromViewStateAsLoaded(
            product: Product,
            searchParams: FeedSearchParams,
            viewState: ProductFeedViewState?,
        ): FeedLoadedAnalyticsState? = fromViewState(
            product = product,
            searchParams = searchParams,
            viewState = viewState,
        ) as? FeedLoadedAnalyticsState

        fun fromViewStateAsLoading(
            product: Product,
            searchParams: FeedSearchParams,
            viewState: ProductFeedViewState?,
        ): FeedLoadingAnalyticsState? = fromViewState(
            product = product,
            searchParams = searchParams,
            viewState = viewState,
        ) as? FeedLoadingAnalyticsState
    }
}

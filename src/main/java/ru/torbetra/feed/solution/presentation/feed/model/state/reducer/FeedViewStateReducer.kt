/*
 * Produces new AllFeedsViewState copies for three events: new search params, a change of the
 * selected feed type, and a fresh state for one product. Each reducer copies the given state and
 * rebuilds only some parts. The toolbar comes from the toolbar builder, the product selector items
 * from the selectors reducer, and the common feed summary from the summary reducer. The selectors
 * reducer is applied in two steps through private overloads: first the updated item goes in, then
 * the current feed type is marked as selected.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedToolbarViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.CommonFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedViewStateReducer @Inject constructor(
    private val productSelectorsReducer: FeedProductSelectorsReducer,
    private val toolbarStateBuilder: FeedToolbarViewStateBuilder,
    private val summaryItemsReducer: FeedSummaryItemsReducer,
) {

    /**
     * Редьюсит стейт для нового набора параметров поиска фида [newSearchParams]
     */
    fun reduceNewSearchParams(
        viewState: AllFeedsViewState,
        newSearchParams: FeedSearchParams
    ) = viewState.copy(
        toolbarState = toolbarStateBuilder.build(
            searchParams = newSearchParams,
            currentFeedType = viewState.currentFeedType
        )
    )

    /**
     * Редьюсит набор [AllFeedsViewState], устанавливая для него [newSelectedFeedType] как текущий
     */
    fun reduceWithSelectedFeedType(
        viewState: AllFeedsViewState,
        searchParams: FeedSearchParams,
        newSelectedFeedType: FeedType,
    ): AllFeedsViewState {
        // The selector items are reduced on every call, even when the feed type stays the same.
        val productSelectorItems = productSelectorsReducer
            .reduce(
                viewState.productSelectorItems,
                newSelectedFeedType
            )
        // The toolbar is rebuilt only when the feed type really changes; otherwise the existing
        // toolbar state is reused.
        return viewState.copy(
            currentFeedType = newSelectedFeedType,
            toolbarState = when {
                viewState.currentFeedType != newSelectedFeedType -> toolbarStateBuilder.build(
                    searchParams = searchParams,
                    currentFeedType = newSelectedFeedType
                )

                else -> viewState.toolbarState
            },
            productSelectorItems = productSelectorItems
        )
    }

    /**
     * Редьюсит [AllFeedsViewState] на основе пришедшего [productFeedState]
     */
    fun reduceWithProductState(
        viewState: AllFeedsViewState,
        searchParams: FeedSearchParams,
        productFeedState: ProductFeedViewState,
    ) = viewState.copy(
        toolbarState = toolbarStateBuilder.build(
            searchParams = searchParams,
            currentFeedType = viewState.currentFeedType
        ),
        productSelectorItems = viewState.productSelectorItems
            .reduce(
                updatedItem = productFeedState.productSelectorItem,
            )
            .reduce(selectedFeedType = viewState.currentFeedType),
        feedToViewStateMap = viewState.feedToViewStateMap
            .updateProduct(
                feedViewState = productFeedState,
            )
            .updateCommonFeed {
                // The common feed summary is built from the productToFeedViewStateMap of the
                // lambda receiver. The passenger count is the size of the voyagers list for the
                // current feed type, and the available products come from the feed type params of
                // the search params.
                CommonFeedViewState(
                    offersListItems = summaryItemsReducer.reduce(
                        passengersCount = searchParams.voyagers
                            .getVoyagersList(viewState.currentFeedType)
                            .size,
                        availableProducts = searchParams.feedTypeParams.products,
                        productToFeedViewStateMap = productToFeedViewStateMap,
                    ),
                )
            }
    )

    /**
     * Sets the buy-next-ticket button visibility from the MTP offer; a null offer always hides the
     * button.
     */
    fun reduceBuyNextTicketButtonVisibility(
        viewState: AllFeedsViewState,
        mtpOffer: MtpOffer?
    ): AllFeedsViewState {
        // checkOnlyOneSegmentOfferHasBought decides visibility, and the elvis operator turns a
        // null offer into false.
        return viewState.copy(
            isBuyNextMtpSegmentOfferButtonVisible =
            mtpOffer?.checkOnlyOneSegmentOfferHasBought() ?: false
        )
    }

    /**
     * Overload that hands one updated selector item to the selectors reducer, so calls can be
     * chained on the list.
     */
    private fun List<FeedProductSelectorItem>.reduce(
        updatedItem: FeedProductSelectorItem,
    ) = productSelectorsReducer.reduce(this, updatedItem)

    /**
     * Overload that marks the given feed type as selected; reduceWithProductState calls it after
     * merging the updated item.
     */
    private fun List<FeedProductSelectorItem>.reduce(
        selectedFeedType: FeedType,
    ) = productSelectorsReducer.reduce(this, selectedFeedType)
}

/*
 * Records the user's A/B campaign variants through SolutionAbCampaignsManager when a product feed
 * is opened or finishes loading. Both entry points go through saveAbVariants, which acts only on
 * states that loaded successfully or empty, and skips empty feeds. A non-empty hotels feed saves
 * the hotel-offers campaign. A non-empty avia transport feed saves the recommended-avia-offers
 * campaign.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events

import javax.inject.Inject
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.analytics.feed.FeedOpeningAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedSuccessfullyOrEmptyAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToViewStateMap
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
class ProductFeedLoadedOrOpenedEventHandler @Inject constructor(
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val features: FeedSolutionFeatureConfig,
    private val abConfig: FeedSolutionAbConfig
) {

    fun onOpened(productState: ProductFeedAnalyticsState) {
        saveAbVariants(productState)
    }

    /**
     * A product feed was opened: its state is built from the product's view state and the current
     * search params, the A/B variants are saved, and the opening analytics report it.
     */
    internal fun sendFeedOpened(
        product: Product,
        openingAnalytics: FeedOpeningAnalyticsImpl,
        feedToViewStateMap: FeedToViewStateMap,
    ) {
        val productState = ProductFeedAnalyticsState.fromViewState(
            product = product,
            searchParams = openingAnalytics.searchParams,
            viewState = feedToViewStateMap.productToFeedViewStateMap[product],
        )
        onOpened(productState)
        openingAnalytics.sendProductFeedOpenedEvent(productState)
    }

    /**
     * A load result is acted on only when it belongs to the product currently shown, so loads for
     * other products record nothing; onOpened has no such check.
     */
    fun onLoaded(productState: ProductFeedAnalyticsState, currentProduct: Product) {
        if (productState.product == currentProduct) {
            saveAbVariants(productState)
        }
    }

    private fun saveAbVariants(productState: ProductFeedAnalyticsState) {
        // Any state that is not a FeedLoadedSuccessfullyOrEmptyAnalyticsState returns here, so
        // only loaded results can save a variant.
        if (productState !is FeedLoadedSuccessfullyOrEmptyAnalyticsState) return

        when (productState) {
            is HotelsFeedAnalyticsState.LoadedSuccessfullyOrEmpty -> when {
                productState.isEmpty -> Unit
                else -> saveVariant(FeedSolutionAbCampaigns.SutochnoHotelOffers)
            }

            is TransportFeedAnalyticsState.LoadedSuccessfullyOrEmpty -> when {
                // Among transport feeds, only a non-empty Avia product saves a variant; every
                // other transport product falls through to Unit.
                productState.isEmpty -> Unit
                productState.product == Product.Transport.Avia -> {
                    saveVariant(FeedSolutionAbCampaigns.RecommendedAviaOffers)
                }
                else -> Unit
            }
            else -> {}
        }
    }

    /**
     * Nothing here tracks earlier saves, so each qualifying open or load hands the same campaign
     * to the manager again.
     */
    private fun saveVariant(abCampaign: SolutionAbCampaign<*>) {
        abCampaignsManager.saveVariant(abCampaign)
    }
}

package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.foundation.models.Product

/** Events of the common feed, which sums up every product's offers. */
sealed interface CommonFeedEvent : FeedEvent {

	object OnChangeDeparturePointClicked : CommonFeedEvent

	data class OnChooseAnotherDateClicked(val product: Product) : CommonFeedEvent

	data class OnReloadProductFeedClicked(val product: Product) : CommonFeedEvent

	data class OnShowOffersClicked(
		val product: Product,
		val source: FeedOpeningPlaceAnalyticSource,
	) : CommonFeedEvent

	data class OnOffersSubscriptionClicked(val product: Product) : CommonFeedEvent

	/** Events that the common feed hands on to a product's feed. */
	sealed interface Redirected : CommonFeedEvent {

		data class ReloadFeed(val product: Product) : Redirected
	}
}

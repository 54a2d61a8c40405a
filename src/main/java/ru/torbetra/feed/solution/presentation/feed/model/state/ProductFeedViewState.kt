/*
 * Extends the feed view state with the product, its offers summary and its selector item, and ties
 * feedType to the product.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

/** The view state of one product's feed: transport ([TransportFeedViewState]) or hotels ([HotelsFeedViewState]). */
sealed interface ProductFeedViewState : FeedViewState {

	val product: Product

	val summaryState: FeedProductOffersSummaryViewState

	val productSelectorItem: FeedProductSelectorItem.Specific

	override val offersListItems: List<ListItem>

	override val filterShortcutItems: List<ListItem>

	/**
	 * Computed from product on every read, so implementations do not store a feed type and cannot
	 * let it disagree with the product.
	 */
	override val feedType: FeedType
		get() = product.toFeedType()
}

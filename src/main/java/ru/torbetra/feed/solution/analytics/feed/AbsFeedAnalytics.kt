/*
 * Base for feed analytics facades that hold a set of delegate analytics objects and forward
 * search-parameter changes to the delegates that listen for them. It also gives subclasses two
 * helpers that turn an offer into its position among offers of the same kind in a list.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.presentation.model.ListItem

abstract class AbsFeedAnalytics(protected val delegatedAnalytics: Set<Any>) :
	FeedSearchParamsChangeListener {

	override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
		// Delegates are typed Any and checked at runtime, so any delegate that is not a
		// FeedSearchParamsChangeListener is skipped without error.
		delegatedAnalytics.forEach { analytics ->
			(analytics as? FeedSearchParamsChangeListener)?.onSearchParamsChanged(searchParams)
		}
	}

	@JvmName("getTransportOfferPositionIn")
	protected fun getOfferPosition(items: List<ListItem>, offer: TransportOffer<*, *, *, *>) = items.getOfferPosition(offer)

	@JvmName("getHotelOfferPositionIn")
	protected fun getOfferPosition(items: List<ListItem>, offer: FeedHotelOfferItem) = items.getOfferPosition(offer)

	// Position is 1-based; 0 when the offer is not found
	protected fun List<ListItem>.getOfferPosition(
		offer: TransportOffer<*, *, *, *>
	): UiElementPositionAnalyticParam {
		// Only transport offer items are counted, so other list items do not shift the position;
		// offers match by id and the first match wins.
		val index = this
			.filterIsInstance<FeedTransportOfferItem>()
			.indexOfFirst { item -> (item as? FeedTransportOfferItem)?.offer?.id == offer.id }
		return UiElementPositionAnalyticParam(index + 1)
	}

	// Position is 1-based; 0 when the offer is not found
	protected fun List<ListItem>.getOfferPosition(
		offer: FeedHotelOfferItem
	): UiElementPositionAnalyticParam {
		// Hotel offers match when both selectionName and geoId are equal; a match at index 2 among
		// hotel items gives position 3, and no match gives -1 + 1 = 0.
		val index = this
			.filterIsInstance<FeedHotelOfferItem>()
			.indexOfFirst { item ->
				(item as? FeedHotelOfferItem)?.let { foundItem ->
					foundItem.offer.selectionName == offer.offer.selectionName &&
							foundItem.offer.geoId == offer.offer.geoId
				} ?: false
			}
		return UiElementPositionAnalyticParam(index + 1)
	}
}

/*
 * The hotels feed's state as analytics sees it, made from the feed's view state: not requested yet,
 * loading, or loaded (with offers, empty, or with an error). Counts, prices and filter shortcuts
 * are read from the offer and shortcut items that the list shows.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.HotelsFeedErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.params.AbsHotelsFeedAnalyticsStateParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterButtonShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterModalShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Product is fixed to hotels for every state. Offers are found in listItems by type, so items
 * other than FeedHotelOfferItem never count as offers.
 */
sealed interface HotelsFeedAnalyticsState : ProductFeedAnalyticsState {

	override val product: Product
		get() = Product.Hotels

	val offerItems: List<FeedHotelOfferItem>
		get() = listItems.filterIsInstance<FeedHotelOfferItem>()

	val filterShortcutItems: List<ListItem>

	/**
	 * Collects shortcuts from button and modal shortcut items into a set, so a shortcut shown
	 * twice counts once. Any other item kind is dropped.
	 */
	val filterShortcuts: Set<HotelFilterShortcut>
		get() = filterShortcutItems.mapNotNullTo(mutableSetOf()) { item ->
			when (item) {
				is FeedHotelFilterButtonShortcutItem -> item.shortcut
				is FeedHotelFilterModalShortcutItem -> item.shortcut
				else -> null
			}
		}

	class NotRequested(
		searchParams: FeedSearchParams,
	) : AbsHotelsFeedAnalyticsStateParams(searchParams), HotelsFeedAnalyticsState,
		FeedLoadingNotRequestedAnalyticsState {
		/**
		 * Nothing was requested, so this state reports no items and no shortcuts.
		 */
		override val listItems: List<ListItem> get() = emptyList()
		override val filterShortcutItems: List<ListItem> get() = emptyList()
	}

	class Loading(
		searchParams: FeedSearchParams,
		override val listItems: List<ListItem>,
	) : AbsHotelsFeedAnalyticsStateParams(searchParams), HotelsFeedAnalyticsState, FeedLoadingAnalyticsState {
		/**
		 * Loading keeps the list items shown meanwhile but never reports shortcuts. fromViewState
		 * passes it only offer items.
		 */
		override val filterShortcutItems: List<ListItem> get() = emptyList()
	}

	sealed interface Loaded : HotelsFeedAnalyticsState, FeedLoadedAnalyticsState

	/**
	 * Covers both a list with offers and an empty one; isEmpty tells them apart.
	 */
	class LoadedSuccessfullyOrEmpty(
		searchParams: FeedSearchParams,
		override val listItems: List<ListItem>,
		override val filterShortcutItems: List<ListItem>,
	) : AbsHotelsFeedAnalyticsStateParams(searchParams), Loaded, FeedLoadedSuccessfullyOrEmptyAnalyticsState {

		override val isEmpty: Boolean
			get() = offerItems.isEmpty()

		override val allOffersCount: Int
			get() = offerItems.size

		/**
		 * Every shown offer counts as sellable, so this always equals allOffersCount in this
		 * state.
		 */
		override val sellableOffersCount: Int
			get() = offerItems.size

		/**
		 * Takes the reservation price of each shown offer and keeps the one with the lowest
		 * amount. For example, amounts 5400 and 3900 give the 3900 price. With no offers the
		 * result is null.
		 */
		override val cheapestSellableOfferPrice: Price.Present.Exact?
			get() = offerItems
				.map { item -> item.offer.roomOffer.reservationOffer.price }
				.minByOrNull { price -> price.amount }
	}

	class LoadedWithError(
		searchParams: FeedSearchParams,
		override val listItems: List<ListItem>,
		override val filterShortcutItems: List<ListItem>,
		val error: HotelsFeedErrorAnalyticParam,
	) : AbsHotelsFeedAnalyticsStateParams(searchParams), Loaded, FeedLoadedWithErrorAnalyticsState {

		/**
		 * Offers still on screen when the error came are counted too.
		 */
		override val allOffersCount: Int
			get() = offerItems.size
	}

	companion object {

		/**
		 * Chooses the state in three steps. A null view state means nothing was requested. A view
		 * state with no current list representation, or with no list state in it, counts as
		 * loaded, with items and shortcuts read from the view state itself. Otherwise the list
		 * state decides.
		 */
		fun fromViewState(
			searchParams: FeedSearchParams,
			viewState: HotelsFeedViewState?,
		): HotelsFeedAnalyticsState {
			val listState = viewState?.currentListRepresentation?.state
				?: return if (viewState == null) NotRequested(searchParams) else LoadedSuccessfullyOrEmpty(
					searchParams = searchParams,
					listItems = viewState.offersListItems,
					filterShortcutItems = viewState.filterShortcutItems,
				)
			return when (listState) {
				// Initial loading and reloading both become Loading. An error keeps its items and
				// shortcuts and builds its error param from the list state. Every other list state
				// counts as loaded, with offers or empty.
				HotelsFeedOffersListViewState.LoadingNotRequested -> NotRequested(searchParams)
				is HotelsFeedOffersListViewState.InitialLoading,
				is HotelsFeedOffersListViewState.Reloading -> Loading(searchParams, listState.offersListItems)
				is HotelsFeedOffersListViewState.Error -> LoadedWithError(
					searchParams = searchParams,
					listItems = listState.offersListItems,
					filterShortcutItems = listState.filterShortcutItems,
					error = HotelsFeedErrorAnalyticParam.from(listState),
				)
				else -> LoadedSuccessfullyOrEmpty(
					searchParams = searchParams,
					listItems = listState.offersListItems,
					filterShortcutItems = listState.filterShortcutItems,
				)
			}
		}
	}
}

/*
 * Handles the hotels feed's events: filter and offer events go to their own handlers, the others
 * are reported to analytics and turned into the screen's effects. Paging, info dismissal and the
 * map's own events are taken by the hotels feed's flows, which receive every event as well.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedDateChoosingSource
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedMapEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedOfferEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedSortingEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.HotelsFeedFiltersEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.HotelsFeedOfferEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * A scope annotation: a component that carries ScreenScope keeps one instance of this handler for
 * its lifetime.
 */
@ScreenScope
internal class HotelsFeedEventHandler @Inject constructor(
	private val analytics: HotelsFeedAnalytics,
	private val feedAnalytics: FeedAnalytics,
	private val sortingAnalytics: FeedOffersSortingAnalytics,
	private val offerEventHandler: HotelsFeedOfferEventHandler,
	private val filtersEventHandler: HotelsFeedFiltersEventHandler,
	private val offersLoadingAnalytics: FeedOffersLoadingAnalytics,
	private val offersDisplayingAnalytics: FeedOffersDisplayingAnalytics,
	private val hotelIxreNiaInteractor: HotelIxreNiaInteractor,
) : ProductFeedEventHandler<HotelsFeedViewState, HotelsFeedEvent> {

	/**
	 * Each branch reports analytics, emits an effect, passes the whole call to a sub-handler, or
	 * does nothing; no branch changes viewState. When effectHandler is called with a
	 * FeedScreenOutput, the call goes through the invoke extension in FeedEventEffectHandlerExt,
	 * which wraps the output in FeedEventEffect.ScreenOutput. The suspend modifier comes from
	 * ProductFeedEventHandler.
	 */
	override suspend fun handle(
		event: HotelsFeedEvent,
		viewState: HotelsFeedViewState,
		effectHandler: (FeedEventEffect) -> Unit,
	) {
		// Branches are tried top to bottom. The OnPointSelected branch must stay above the
		// catch-all HotelsFeedMapEvent branch, or point taps would lose their analytics. A null
		// point sends nothing. The pin event reads the hotel id from the offer's geoId as text and
		// the price from its reservation offer. OnScrollLastItemBecomeVisible reaches the
		// interactor only when isScrollingDown is true, so upward scrolls are dropped.
		// OnCurrentSortingClicked opens the sorting picker for Product.Hotels.
		when (event) {
			is HotelsFeedFiltersEvent -> filtersEventHandler.handle(event, viewState, effectHandler)
			is HotelsFeedOfferEvent -> offerEventHandler.handle(event, viewState, effectHandler)
			is HotelsFeedSortingEvent.OnCurrentSortingClicked -> effectHandler(FeedScreenOutput.OpenSortingPicker(Product.Hotels))
			is HotelsFeedEvent.OnOffersDisplayed -> offersDisplayingAnalytics.sendHotelOffersDisplayedEvent(
				firstVisibleOfferPosition = event.firstVisiblePosition,
				lastVisibleOfferPosition = event.lastVisiblePosition,
				viewState = viewState,
			)
			// A reload tap is only reported to analytics, under the HOTELS feed type; this handler
			// emits no effect for it.
			HotelsFeedEvent.OnReloadClicked -> offersLoadingAnalytics.sendReloadFeedClickedEvent(FeedType.HOTELS, Product.Hotels)
			// The click is reported first, and then the screen is asked to open date choosing.
			HotelsFeedEvent.OnChooseAnotherDateClicked -> {
				feedAnalytics.sendClickOnChangeDateClickedEvent(FeedType.HOTELS, Product.Hotels)
				// The source FeedInfo(Product.Hotels) tells the date choosing that the request
				// came from the hotels feed's info.
				effectHandler(
					FeedScreenOutput.ChooseAnotherDate(
						feedType = FeedType.HOTELS,
						source = FeedDateChoosingSource.FeedInfo(Product.Hotels),
					)
				)
			}
			is HotelsFeedEvent.OnRepresentationSelectorClicked -> {
				// The chosen representation is taken from the tapped selector item's model.
				val representation = event.selectorItem.model
				// Every switch is reported. Choosing MAP also sends a map-opened event with the
				// current view state, so a MAP tap gives two analytics events and any other choice
				// gives one.
				analytics.sendSwitchFeedRepresentationEvent(representation)
				if (representation == HotelsFeedRepresentation.MAP) analytics.sendMapOpenedEvent(viewState)
			}
			is HotelsFeedEvent.OnScrollLastItemBecomeVisible ->
				if (event.isScrollingDown) hotelIxreNiaInteractor.onScrollLastItemBecomeVisible(event.lastVisibleIndex)
			is HotelsFeedMapEvent.OnPointSelected -> event.point?.let { point ->
				analytics.sendOfferMapPinClickedEvent(
					hotelId = point.offerItem.offer.geoId.value.toString(),
					price = point.offerItem.offer.roomOffer.reservationOffer.price,
				)
			}
			// The sorting is applied by the picker; the feed follows the sorting state.
			is HotelsFeedSortingEvent.OnNewSortingChosen,
			is HotelsFeedMapEvent,
			HotelsFeedEvent.OnOpened,
			is HotelsFeedEvent.OnDismissInfoItemClicked,
			HotelsFeedEvent.OnReloadNextOffersPageClicked,
			HotelsFeedEvent.OnScrolledToNextOffersPage -> Unit
		}
	}
}

/*
 * Routes the feed screen's events: common-feed events to the common handler, events that every
 * product's feed shares to the shown product's own form of them, user-informing events to their
 * analytics, and product-specific events to the feed delegate of the shown product.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator

import javax.inject.Inject
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedUserInformingAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.presentation.feed.model.delegate.FeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.TrainFeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.event.CommonFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.ProductFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.FeedOffersSubscriptionEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.CommonFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The delegate map is fixed when the dispatcher is built, but which products are live is read from
 * the search params holder on each access. A change of search therefore takes effect without
 * rebuilding the dispatcher.
 */
@ScreenScope
class FeedAggregatorEventDispatcher @Inject internal constructor(
	private val searchParamsHolder: FeedSearchParamsHolder,
	private val feedAnalytics: FeedAnalytics,
	busFeedDelegate: BusFeedDelegate,
	aviaFeedDelegate: AviaFeedDelegate,
	trainFeedDelegate: TrainFeedDelegate,
	hotelsFeedDelegate: HotelsFeedDelegate,
	private val commonFeedEventHandler: CommonFeedEventHandler,
	private val userInformingAnalytics: FeedUserInformingAnalytics,
	private val offersSubscriptionEventHandler: FeedOffersSubscriptionEventHandler,
) {

	/**
	 * linkedMapOf keeps insertion order, so avia, train, bus, hotels is the order that
	 * productFeedDelegates returns. The map holds every delegate whatever the search covers, and
	 * both routing paths below look products up here rather than in the filtered view.
	 */
	private val allProductFeedDelegates: Map<Product, FeedDelegate<FeedEvent>> = linkedMapOf(
		Product.Transport.Avia to aviaFeedDelegate,
		Product.Transport.Train to trainFeedDelegate,
		Product.Transport.Bus to busFeedDelegate,
		Product.Hotels to hotelsFeedDelegate,
	)

	/** The feed delegates of the products that the current search covers, in the feed's order. */
	val productFeedDelegates: Map<Product, FeedDelegate<FeedEvent>>
		get() {
			// The products are read on each get, not cached. For example, if the search covers
			// hotels and avia, the result is avia then hotels, following this map's order rather
			// than the order of the search's products.
			val products = searchParamsHolder.searchParams.feedTypeParams.products
			return allProductFeedDelegates.filterKeys { product -> product in products }
		}

	/**
	 * Entry point for every feed event. A CommonFeedEvent goes to the common handler with a
	 * callback for the events it redirects back here, and a ProductFeedEvent goes to the shown
	 * product's routing. Effects from every branch leave through effectHandler.
	 */
	suspend fun handle(
		event: FeedEvent,
		state: AllFeedsViewState,
		effectHandler: (FeedEventEffect) -> Unit,
	) {
		when (event) {
			is CommonFeedEvent -> commonFeedEventHandler.handle(
				event = event,
				viewState = state,
				effectHandler = effectHandler,
				eventRedirect = { redirected -> handleRedirected(redirected, effectHandler) },
			)
			is ProductFeedEvent -> handleProductFeedEvent(event, state, effectHandler)
		}
	}

	/**
	 * Turns a redirect from the common handler into the product's own reload event and hands it to
	 * that product's delegate. The lookup uses the full map, so the reload reaches the delegate
	 * even when the current search leaves the product out; a product with no entry is ignored.
	 */
	private suspend fun handleRedirected(
		event: CommonFeedEvent.Redirected,
		effectHandler: (FeedEventEffect) -> Unit,
	) {
		when (event) {
			is CommonFeedEvent.Redirected.ReloadFeed -> {
				// Hotels gets the hotels reload event and any transport product gets the transport
				// one. For example, a redirect for Product.Transport.Train gives
				// TransportFeedEvent.OnReloadClicked, which the train delegate handles.
				val reloadEvent = when (event.product) {
					Product.Hotels -> HotelsFeedEvent.OnReloadClicked
					is Product.Transport -> TransportFeedEvent.OnReloadClicked
				}
				allProductFeedDelegates[event.product]?.handle(reloadEvent, effectHandler)
			}
		}
	}

	/**
	 * Maps an event that every product feed shares onto the product now shown. When the current
	 * feed type has no product, the event is dropped at once.
	 */
	private suspend fun handleProductFeedEvent(
		event: ProductFeedEvent,
		state: AllFeedsViewState,
		effectHandler: (FeedEventEffect) -> Unit,
	) {
		val product = state.currentFeedType.product ?: return
		val isHotels = product == Product.Hotels
		// Analytics, subscription and departure-point events end here through return and never
		// reach a delegate. The rest become the hotels or transport form chosen by isHotels, or
		// pass through unchanged via else.
		val productEvent: FeedEvent = when (event) {
			is ProductFeedEvent.OnWarningDisplayed -> return userInformingAnalytics.sendWarningLoaded(product, event.item.warning)
			is ProductFeedEvent.OnWarningExpanded -> return userInformingAnalytics.sendWarningExpandClicked(product, event.item.warning)
			is ProductFeedEvent.OnWarningCollapsed -> return userInformingAnalytics.sendWarningCollapseClicked(product, event.item.warning)
			is ProductFeedEvent.OnInformersDisplayed -> return userInformingAnalytics.sendInformersLoaded(event.item)
			// The subscription handler is told the click did not come from the common feed.
			ProductFeedEvent.OnOffersSubscriptionClicked -> return offersSubscriptionEventHandler.handle(
				product = product,
				viewState = state,
				isFromCommonFeed = false,
				effectHandler = effectHandler,
			)
			// Analytics goes out before the screen output, and both use the current feed type. The
			// output is passed to effectHandler as an effect, so no delegate sees this event.
			ProductFeedEvent.OnChangeDeparturePointClicked -> {
				feedAnalytics.sendChooseDepartureCityClick(state.currentFeedType)
				return effectHandler(FeedScreenOutput.ChangeDeparturePoint(feedType = state.currentFeedType))
			}
			ProductFeedEvent.OnReloadClicked ->
				if (isHotels) HotelsFeedEvent.OnReloadClicked else TransportFeedEvent.OnReloadClicked
			ProductFeedEvent.OnChooseAnotherDateClicked ->
				if (isHotels) HotelsFeedEvent.OnChooseAnotherDateClicked else TransportFeedEvent.OnChooseAnotherDateClicked
			ProductFeedEvent.OnFiltersClicked ->
				if (isHotels) HotelsFeedFiltersEvent.OnFiltersClicked else TransportFeedFiltersEvent.OnFiltersClicked
			ProductFeedEvent.OnClearFiltersClicked ->
				if (isHotels) HotelsFeedFiltersEvent.OnClearFiltersClicked else TransportFeedFiltersEvent.OnClearFiltersClicked
			is ProductFeedEvent.OnOffersListDisplayed -> if (isHotels) {
				// The hotels event takes positions converted with toInt, while the transport event
				// takes them as they are.
				HotelsFeedEvent.OnOffersDisplayed(event.firstVisiblePosition.toInt(), event.lastVisiblePosition.toInt())
			} else {
				TransportFeedEvent.OnOffersListDisplayed(event.firstVisiblePosition, event.lastVisiblePosition)
			}
			// Hotels has no counterpart for this event, so on the hotels feed it is dropped;
			// transport feeds get their own OnOffersDisplayed.
			ProductFeedEvent.OnOffersDisplayed -> if (isHotels) return else TransportFeedEvent.OnOffersDisplayed
			else -> event
		}
		// a hotels event (such as the map's cleared point when a list shows) is not for a transport feed
		if (productEvent is HotelsFeedEvent && !isHotels) return
		// A product missing from the full map leaves the event unhandled. Because the lookup is
		// not filtered by the search, the delegate reached may be one outside the current search.
		allProductFeedDelegates[product]?.handle(productEvent, effectHandler)
	}
}

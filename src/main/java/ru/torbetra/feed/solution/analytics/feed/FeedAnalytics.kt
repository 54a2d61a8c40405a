/*
 * Defines the analytics contract of the feed screen by combining the opening, offer-display and
 * search-parameter-change contracts with events from the screen's own controls. Most events take a
 * FeedType, so each report names the feed it came from.
 */
package ru.torbetra.feed.solution.analytics.feed

import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.foundation.models.Product

interface FeedAnalytics :
	FeedOpeningAnalytics,
	FeedOffersDisplayingAnalytics,
	FeedSearchParamsChangeListener {

	val searchId: String

	fun sendVoyagersValidationErrorSnackbarShown(
		feedType: FeedType,
		voyagersValidationError: VoyagersValidationError
	)

	fun sendVoyagersValidationErrorSnackbarClose(
		feedType: FeedType,
		voyagersValidationError: VoyagersValidationError
	)

	fun sendSubscribeOnOffersClickedEvent(
		feedType: FeedType,
		transport: Product.Transport
	)

	/**
	 * Receives the state of every product feed at once, keyed by Product, along with the place the
	 * switch was made from.
	 */
	fun sendFeedChangedEvent(
		feedType: FeedType,
		source: FeedOpeningPlaceAnalyticSource?,
		productStates: Map<Product, ProductFeedViewState>
	)

	fun sendBackPressedEvent(currentFeedType: FeedType)

	fun sendMtpBuyNextTicketButtonShownEvent(
		sessionMtpOffer: MtpOffer,
		currentFeedType: FeedType
	)

	/**
	 * Both dates are non-null here, unlike TravelDatesUserWayAnalyticParam, where the return date
	 * may be absent.
	 */
	fun sendChooseAnotherDateInCalendarClickedEvent(
		product: Product,
		departureDate: LocalDate,
		returnDate: LocalDate?
	)

	fun sendClickOnChangeDateClickedEvent(fromFeedType: FeedType, forProduct: Product)

	fun sendHeaderInfoBlockClickEvent(currentFeedType: FeedType)

	fun sendChooseDepartureCityClick(feedType: FeedType)
}

/*
 * Implements the screen analytics contract by forwarding each call to the injected user-way
 * analytics object. It keeps no state and adds no logic, so each event is sent once,
 * synchronously, in the order the caller invokes these methods. The two next-ticket methods are
 * the only ones that change the arguments on the way through.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.MtpDetailsUserWayAnalytics
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * The single dependency comes through constructor injection, so this class is created by the
 * dependency graph rather than by hand.
 */
internal class MtpDetailsAnalyticsImpl @Inject constructor(
	private val userWayAnalytics: MtpDetailsUserWayAnalytics
) : MtpDetailsAnalytics {
	override fun sendMtpDetailsOpen(
		offerSegments: List<MtpDetailsScreenState.OfferSegment>,
		totalPrice: Price.Present.Exact?
	) {
		userWayAnalytics.sendMtpDetailsOpen(offerSegments, totalPrice)
	}

	override fun sendDisabledButtonShown(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int) {
		userWayAnalytics.sendDisabledButtonShown(offerSegment, index)
	}

	override fun sendBuyButtonClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int) {
		userWayAnalytics.sendBuyButtonClick(offerSegment, index)
	}

	override fun sendTopInfoBadgeClick() {
		userWayAnalytics.sendTopInfoBadgeClick()
	}

	override fun sendOnMapClick(transfer: MtpDetailsScreenState.Transfer) {
		userWayAnalytics.sendOnMapClick(transfer)
	}

	/**
	 * Only the position is forwarded and the offerSegment argument is dropped, so the receiving
	 * event is identified by index alone.
	 */
	override fun sendBuyNextTicketButtonShown(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int) {
		userWayAnalytics.sendBuyNextTicketButtonShown(index)
	}

	/**
	 * As with the impression above, only the index reaches the user-way call for the next-ticket
	 * click.
	 */
	override fun sendBuyNextTicketButtonClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int) {
		userWayAnalytics.sendBuyNextTicketButtonClick(index)
	}

	override fun sendRatingsClick(
		offerSegment: MtpDetailsScreenState.OfferSegment,
		rating: FeedbackRating?,
		index: Int
	) {
		userWayAnalytics.sendRatingsClick(offerSegment, rating, index)
	}

	override fun sendTextLinkButtonClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int) {
		userWayAnalytics.sendTextLinkButtonClick(offerSegment, index)
	}

	override fun sendServicesClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int) {
		userWayAnalytics.sendServicesClick(offerSegment, index)
	}

	override fun sendOptionClick(option: TransportOfferOption<*>, index: Int) {
		userWayAnalytics.sendOptionClick(option, index)
	}
}

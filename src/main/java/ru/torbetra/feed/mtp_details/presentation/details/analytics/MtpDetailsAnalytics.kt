/*
 * Declares the analytics events for the details screen. These are the screen opening, with all
 * offer segments and an optional exact total price, and per-segment button impressions and clicks,
 * each given with the segment and its position in the screen state's segment list. It also covers
 * the top badge, map, rating, route link, services and option clicks.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price

interface MtpDetailsAnalytics {
	/**
	 * totalPrice may be null, because callers pass the total price only when the screen state
	 * holds an offer.
	 */
	fun sendMtpDetailsOpen(
		offerSegments: List<MtpDetailsScreenState.OfferSegment>,
		totalPrice: Price.Present.Exact?
	)

	fun sendDisabledButtonShown(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int)
	fun sendBuyNextTicketButtonShown(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int)
	fun sendBuyButtonClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int)
	fun sendTopInfoBadgeClick()
	fun sendOnMapClick(transfer: MtpDetailsScreenState.Transfer)
	fun sendBuyNextTicketButtonClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int)
	fun sendRatingsClick(
		offerSegment: MtpDetailsScreenState.OfferSegment,
		rating: FeedbackRating?,
		index: Int
	)
	fun sendTextLinkButtonClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int)
	fun sendServicesClick(offerSegment: MtpDetailsScreenState.OfferSegment, index: Int)
	/**
	 * The option click carries only the option and the segment position, not the segment itself.
	 */
	fun sendOptionClick(option: TransportOfferOption<*>, index: Int)
}

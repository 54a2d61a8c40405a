/*
 * Turns taps on feed offer cards into AppMetrica events and sends each one through
 * sendAppMetricaEvent, which uses the injected analytics. Whole-card and about-route taps share
 * sendCardClickEvent and differ only in the click area. Rating taps and the two hotel actions
 * build their own event types. The class holds no state besides the analytics reference, so its
 * methods can be called in any order.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.HotelFeedOfferImageSwipeAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers.HotelsOffersRatingFeedbackClickAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers.OfferRatingClickAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers.TransportOfferCardClickAppMetricaEvent
import ru.torbetra.feed.solution.domain.extensions.toTransport
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/** AppMetrica events of the taps on offer cards. */
@ScreenScope
class FeedOfferCardAppMetricaAnalytics @Inject constructor(
	override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

	fun sendWholeCardClickEvent(offer: TransportOffer<*, *, *, *>, offerPosition: UiElementPositionAnalyticParam) {
		sendCardClickEvent(offer, offerPosition, TransportOfferCardClickAppMetricaEvent.ClickArea.BACKGROUND)
	}

	/**
	 * This takes a TrainOffer, so the ABOUT click area is reported only for train offers. The
	 * offer is passed on as a plain TransportOffer.
	 */
	fun sendAboutRouteClickEvent(trainOffer: TrainOffer<*>, offerPosition: UiElementPositionAnalyticParam) {
		sendCardClickEvent(trainOffer, offerPosition, TransportOfferCardClickAppMetricaEvent.ClickArea.ABOUT)
	}

	fun sendRatingClickEvent(offer: TransportOffer<*, *, *, *>, offerPosition: UiElementPositionAnalyticParam) {
		// The same offer is passed as both offer and voyage, and its product comes from
		// toTransport(). The event's product therefore always follows the offer's own type.
		sendAppMetricaEvent(
			OfferRatingClickAppMetricaEvent(
				offer = offer,
				product = offer.toTransport(),
				offerPosition = offerPosition,
				voyage = offer,
			)
		)
	}

	fun sendHotelOfferRatingClickEvent(regionId: String, cityId: String) {
		// Arguments are renamed on the way in: regionId is sent as searchGeoId and cityId as
		// hotelId. Callers must pass them in this order.
		sendAppMetricaEvent(HotelsOffersRatingFeedbackClickAppMetricaEvent(searchGeoId = regionId, hotelId = cityId))
	}

	fun sendHotelOfferPhotoChangeEvent() {
		sendAppMetricaEvent(HotelFeedOfferImageSwipeAppMetricaEvent(Product.Hotels))
	}

	private fun sendCardClickEvent(
		offer: TransportOffer<*, *, *, *>,
		offerPosition: UiElementPositionAnalyticParam,
		clickArea: TransportOfferCardClickAppMetricaEvent.ClickArea,
	) {
		// offerVariantPositionPair is always null here, so card clicks sent from this class never
		// carry a variant position.
		sendAppMetricaEvent(
			TransportOfferCardClickAppMetricaEvent(
				offer = offer,
				product = offer.toTransport(),
				offerPosition = offerPosition,
				voyage = offer,
				clickArea = clickArea,
				offerVariantPositionPair = null,
			)
		)
	}
}

/*
 * Reports which partner sells a hotel offer, using the partner's analyticId as both the raw value
 * and the param. The companion collects these params from a whole hotels feed state.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.hotels.core.domain.model.HotelOfferPartner
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The partner that sells a hotel offer; an offer without a partner is sold by the app itself. */
@JvmInline
value class HotelOfferPartnerUserWayParam(private val partner: HotelOfferPartner) :
	AnalyticEventParam, AnalyticEventRawParamValue<String> {

	/**
	 * Taken from the partner as-is, with no fallback for a blank id.
	 */
	override val rawValue: String
		get() = partner.analyticId

	override val paramValue: AnalyticsParam
		get() = rawValue.getAnalyticsParam()

	companion object {

		// Collects into a set, and value-class equality compares the wrapped partner, so offers
		// from the same partner collapse. Three offers from two partners give two params. An offer
		// whose partner is null counts as HotelOfferPartner.NONE, and an empty offerItems gives an
		// empty set.
		fun from(state: HotelsFeedAnalyticsState): Set<HotelOfferPartnerUserWayParam> =
			state.offerItems.mapTo(mutableSetOf()) { item ->
				HotelOfferPartnerUserWayParam(
					item.offer.roomOffer.reservationOffer.partner?.value ?: HotelOfferPartner.NONE
				)
			}
	}
}

package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.recommendation

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue

/** The recommendation label of a transport offer, by the name of its kind in lower case. */
@JvmInline
value class TransportOfferRecommendationUserWayParam(
	private val recommendation: TransportOfferRecommendation,
) : AnalyticEventRawParamValue<String> {

	override val rawValue: String
		get() = ((recommendation as? Enum<*>)?.name ?: recommendation::class.simpleName.orEmpty()).lowercase()
}

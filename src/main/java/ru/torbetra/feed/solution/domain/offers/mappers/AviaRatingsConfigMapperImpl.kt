/*
 * Builds an avia ratings config from an offer's operating carriers, using departure and arrival
 * city ids taken from the injected feed search parameters. map first resolves both city ids
 * through getCityId and returns null if either is missing. It then deduplicates carriers by id,
 * converts each with mapCarrier and drops those without a feedback rating. An empty result also
 * yields null.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.ratings.contract.CommonCarrierInfoHolder
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty

class AviaRatingsConfigMapperImpl @Inject constructor(
    private val config: FeedSolutionConfig,
) : RatingsConfigMapper<AviaOffer, RatingsConfig.Avia> {
    override fun map(offer: AviaOffer): RatingsConfig.Avia? {
        val from = config.searchParams.from?.getCityId()
        val to = config.searchParams.to.getCityId()

        if (from == null || to == null) return null

        // distinctBy keeps the first carrier per id, so two carriers with id "SU" but different
        // names produce one entry, which the set alone would not guarantee.
        return offer.operatingCarriers
            .distinctBy { it.id }
            .mapNotNullTo(mutableSetOf()) { it.mapCarrier() }
            .takeIfNotEmpty()
            ?.let { RatingsConfig.Avia(it, from, to) }
    }

    /**
     * Only avia and universal points carry an avia city id. The string is parsed to Int, so a
     * non-numeric id gives null and makes map return null.
     */
    private fun GeoPoint.getCityId(): Int? = when (this) {
        is GeoPoint.Train, is GeoPoint.Bus -> null
        is GeoPoint.Avia -> cityId
        is GeoPoint.Universal -> aviaId
        // Don't make it else!
        // Else adds a risk of forgetting to handle a new case
    }
        ?.toIntOrNull()

    private fun TransportCarrier.mapCarrier(): RatingsConfig.Avia.CarrierInfo? {
        // Carriers without a feedback rating are skipped. The carrier id fills both id and
        // idForAnalytics.
        val feedbackRating = feedbackRating ?: return null
        return RatingsConfig.Avia.CarrierInfo(
            info = CommonCarrierInfoHolder(
                id = id,
                name = name,
                rating = feedbackRating,
                idForAnalytics = id,
            ),
        )
    }
}

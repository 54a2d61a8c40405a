/*
 * Turns a bus offer's operating carriers into a bus ratings config without needing any search
 * parameters. Carriers are deduplicated by id, keeping the first occurrence, mapped through
 * mapCarrier and collected into a set. When no carrier has a feedback rating, the set is empty and
 * map returns null instead of a config.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.ratings.contract.CommonCarrierInfoHolder
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty

class BusRatingsConfigMapperImpl @Inject constructor() : RatingsConfigMapper<BusOffer, RatingsConfig.Bus> {
    override fun map(offer: BusOffer): RatingsConfig.Bus? {
        return offer.operatingCarriers
            .distinctBy { it.id }
            .mapNotNullTo(mutableSetOf()) { it.mapCarrier() }
            .takeIfNotEmpty()
            ?.let { RatingsConfig.Bus(it) }
    }

    private fun TransportCarrier.mapCarrier(): RatingsConfig.Bus.CarrierInfo? {
        // A missing feedback rating drops the carrier, and its id is reused as idForAnalytics.
        val feedbackRating = feedbackRating ?: return null
        return RatingsConfig.Bus.CarrierInfo(
            info = CommonCarrierInfoHolder(
                id = id,
                name = name,
                rating = feedbackRating,
                idForAnalytics = id,
            ),
        )
    }
}

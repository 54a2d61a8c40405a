/*
 * Generic contract that turns a transport offer of type O into a ratings config C, or null when
 * none applies.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.ratings.contract.RatingsConfig

interface RatingsConfigMapper<O : TransportOffer<*, *, *, *>, C : RatingsConfig> {
    fun map(offer: O): C?
}

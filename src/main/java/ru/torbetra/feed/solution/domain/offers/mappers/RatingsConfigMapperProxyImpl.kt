/*
 * Dispatches a transport offer to the avia, train or bus ratings mapper by its runtime type and
 * returns that mapper's result unchanged, including null. The when expression has no else branch
 * yet compiles as exhaustive, so these three are the only subtypes of TransportOffer. Adding a
 * subtype forces a new branch here.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.ratings.contract.RatingsConfig

class RatingsConfigMapperProxyImpl @Inject constructor(
    private val aviaMapper: RatingsConfigMapper<AviaOffer, RatingsConfig.Avia>,
    private val trainMapper: RatingsConfigMapper<TrainOffer<*>, RatingsConfig.Train>,
    private val busMapper: RatingsConfigMapper<BusOffer, RatingsConfig.Bus>,
) : RatingsConfigMapper<TransportOffer<*, *, *, *>, RatingsConfig> {
    override fun map(offer: TransportOffer<*, *, *, *>): RatingsConfig? = when (offer) {
        is AviaOffer -> aviaMapper.map(offer)
        is TrainOffer<*> -> trainMapper.map(offer)
        is BusOffer -> busMapper.map(offer)
    }
}

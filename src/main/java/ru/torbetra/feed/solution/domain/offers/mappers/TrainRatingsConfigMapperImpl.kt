/*
 * Builds a train ratings config from the offer's unique train segments. Only segments whose voyage
 * has a feedback rating are kept, and they are collected into a set. With no rated segment, map
 * returns null.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.ratings.contract.CommonCarrierInfoHolder
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty

class TrainRatingsConfigMapperImpl @Inject constructor() : RatingsConfigMapper<TrainOffer<*>, RatingsConfig.Train> {
    override fun map(offer: TrainOffer<*>): RatingsConfig.Train? {
        return offer.uniqueTrainSegments
            .mapNotNullTo(mutableSetOf()) {
                // The labeled return skips only this segment, not the whole map call.
                val rating = it.voyage.feedbackRating ?: return@mapNotNullTo null
                // trainNumber serves as the id, while displayTrainNumber fills idForAnalytics and
                // trainNameWithNumber is shown as the name.
                RatingsConfig.Train.TrainInfo(
                    info = CommonCarrierInfoHolder(
                        id = it.trainNumber,
                        name = it.trainNameWithNumber,
                        rating = rating,
                        idForAnalytics = it.displayTrainNumber,
                    ),
                )
            }
            .takeIfNotEmpty()
            ?.let { RatingsConfig.Train(it) }
    }
}

/*
 * Computes one aggregate feedback rating for avia, bus and train offers. Avia and bus offers
 * average the ratings of their operating carriers. Train offers average ratings derived from their
 * unique train segments through two mappers. Every path ends in the private average, which returns
 * null when the value average is null.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.rules

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue.Companion.average

object OfferRatingCalculator {

    private val trainSegmentMapper: (Segment.Train) -> Voyage.TrainTrip? = { it.voyage }

    private val segmentRatingMapper: (Voyage.TrainTrip) -> FeedbackRating? = { it.feedbackRating }

    private val ratingValueMapper: (FeedbackRating) -> RatingValue = { it.value }

    fun calculate(offer: AviaOffer): FeedbackRating? {
        return calculateByCarriers(offer.operatingCarriers)
    }

    fun calculate(offer: BusOffer): FeedbackRating? {
        return calculateByCarriers(offer.operatingCarriers)
    }

    fun calculate(offer: TrainOffer<*>): FeedbackRating? {
        // A segment that maps to null at either step is skipped, so it adds nothing to the mean or
        // to the reviews count.
        val ratings = offer.uniqueTrainSegments.asSequence()
            .mapNotNull(trainSegmentMapper)
            .mapNotNull(segmentRatingMapper)

        return ratings.average()
    }

    private fun calculateByCarriers(carriers: Set<TransportCarrier>): FeedbackRating? {
        return carriers
            .asSequence()
            .mapNotNull(TransportCarrier::feedbackRating)
            .average()
    }

    /**
     * Only rating values go into the average, and reviews counts are not passed to it. The reviews
     * count of the result is the plain sum, so ratings with 10 and 30 reviews give one rating with
     * 40 reviews.
     */
    private fun Sequence<FeedbackRating>.average(): FeedbackRating? {
        // Averages the rating values; reviews counts are summed up
        val averagedRating = map(ratingValueMapper).average()

        // The sequence is iterated twice, once for the value average and once for the reviews sum;
        // when the value average is null, no reviews are summed.
        if (averagedRating != null) {
            val reviewsCount = sumOf(FeedbackRating::reviewsCount)
            return FeedbackRating.createOrNull(averagedRating, reviewsCount)
        }

        return null
    }
}

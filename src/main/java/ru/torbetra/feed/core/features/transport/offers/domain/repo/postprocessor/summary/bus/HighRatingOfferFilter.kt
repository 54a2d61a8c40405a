/*
 * Decides whether a bus offer counts as highly rated by comparing its rating value with the start
 * of the HIGH classification range.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.TransportRatingClassification

/**
 * Фильтр предложения на основании рейтинга.
 * Возвращает true, если рейтинг >= [TransportRatingClassification.HIGH]
 */
internal object HighRatingOfferFilter : OfferFilter<BusOffer> {
    override fun invoke(offer: BusOffer): Boolean {
        val rating: RatingValue? = offer.rating?.value
        // An offer with no rating, or a rating with no value, is never high-rated; a value equal
        // to the range start passes.
        return rating != null && rating >= TransportRatingClassification.HIGH.range.start
    }
}

/*
 * Lists the three recommendation labels a train offer can carry and caches all of them once as a
 * non-empty set.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class TrainOfferRecommendation : TransportOfferRecommendation {
    PREMIUM,
    FASTEST,
    FAST,
    ;

    companion object {
        val valuesSet: NonEmptySet<TrainOfferRecommendation> = values().toNonEmptySet()
    }
}

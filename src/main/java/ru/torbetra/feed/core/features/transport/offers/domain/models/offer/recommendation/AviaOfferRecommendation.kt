/*
 * Lists the recommendation labels a flight offer can carry and caches all of them as a non-empty
 * set.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class AviaOfferRecommendation : TransportOfferRecommendation {
    CHEAP,
    CHEAP_DIRECT,
    CHEAP_WITH_CONVENIENT_TRANSFERS,
    CHEAP_WITH_BAGGAGE,
    CHEAP_EARLY_DEPARTURE,
    CHEAP_REFUNDABLE,
    CHEAP_DIRECT_WITH_BAGGAGE,
    CHEAP_DIRECT_REFUNDABLE,
    CHEAP_WITH_BAGGAGE_REFUNDABLE,
    FAST,

    ;

    companion object {
        /**
         * Built once from values() and non-empty because the enum declares at least one constant.
         */
        val valuesSet: NonEmptySet<AviaOfferRecommendation> = values().toNonEmptySet()
    }
}

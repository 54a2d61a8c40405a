/*
 * Pairs a recommendation with an integer priority and is covariant in its recommendation type.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation

data class TransportOfferRecommendationWithPriority<out R>(
    val priority: Int,
    val recommendation: R
)

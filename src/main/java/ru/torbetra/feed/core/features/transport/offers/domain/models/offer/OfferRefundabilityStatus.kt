/*
 * Two-state flag for whether an offer may be refunded.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

enum class OfferRefundabilityStatus {
    POSSIBLE,
    IMPOSSIBLE
}

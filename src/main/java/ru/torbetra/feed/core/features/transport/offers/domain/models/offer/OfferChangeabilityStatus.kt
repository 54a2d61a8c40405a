/*
 * Two-state flag for whether an offer may be changed.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

enum class OfferChangeabilityStatus {
    POSSIBLE,
    IMPOSSIBLE
}

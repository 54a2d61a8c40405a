/*
 * Why the offers cache has nothing to give: nothing was put in it, or what was put is expired.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

enum class TransportOffersCacheError {
    EMPTY,
    EXPIRED,
}

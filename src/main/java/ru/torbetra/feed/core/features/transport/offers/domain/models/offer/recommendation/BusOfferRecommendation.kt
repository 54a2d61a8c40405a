/*
 * Kinds of recommendation for bus offers; the bus feed recommends none yet.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation

enum class BusOfferRecommendation : TransportOfferRecommendation

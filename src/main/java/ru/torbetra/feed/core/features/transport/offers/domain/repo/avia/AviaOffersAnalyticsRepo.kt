/*
 * Reports which flight offers the user has seen, and at which positions of the feed list.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.avia

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

interface AviaOffersAnalyticsRepo {

    /**
     * The offers are those shown, in list order; the first of them stands at positionOffset.
     */
    suspend fun sendOffersDisplayed(offers: List<AviaOffer>, positionOffset: Int)
}

/*
 * Reports which avia offers in the feed the user has scrolled into view, sending each position
 * once per offer list. Visible ranges arrive with the view state, and the work runs inside
 * sendOnBackground. There the offer sequence is compared with the last one seen, and a high-water
 * mark is reset when they differ. A change of search params clears the displayed window, the mark
 * and the stored list together.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedDisplayedOffersWindow
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product

internal class FeedOffersPositionAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val offersRepo: AviaOffersAnalyticsRepo,
) : AbsFeedAnalytics(emptySet()), FeedOffersPositionAnalytics, BackgroundAnalyticsSender {

    /**
     * Highest position already reported; -1 means nothing was sent yet, so the next range starts
     * at position 0.
     */
    private var lastSentOfferPosition = -1

    private var lastOfferList: Sequence<TransportOffer<*, *, *, *>> = emptySequence()

    private val aviaOffersWindow = FeedDisplayedOffersWindow<String>()

    override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
        super.onSearchParamsChanged(searchParams)
        aviaOffersWindow.clear()
        lastSentOfferPosition = -1
        lastOfferList = emptySequence()
    }

    override fun sendTransportOffersDisplayedEvent(
        firstVisibleOfferPosition: Int,
        lastVisibleOfferPosition: Int,
        viewState: TransportFeedViewState,
    ) {
        // Other products return before anything is scheduled, so their state is never touched.
        if (viewState.product != Product.Transport.Avia) return

        sendOnBackground {
            val offers = viewState.offers
            // a new offer list restarts position tracking
            if (offers != lastOfferList) {
                lastOfferList = offers
                lastSentOfferPosition = -1
            }
            // A range that ends at or before the mark was already reported in full and sends
            // nothing.
            if (lastVisibleOfferPosition <= lastSentOfferPosition) return@sendOnBackground

            // Starts after the mark and clamps to 0. For example, first 3, last 8 and mark 5 give
            // from 6 and take 3, which are positions 6, 7 and 8.
            val from = maxOf(firstVisibleOfferPosition, lastSentOfferPosition + 1).coerceAtLeast(0)
            val displayedOffers = offers
                .drop(from)
                .take((lastVisibleOfferPosition - from + 1).coerceAtLeast(0))
                .filterIsInstance<AviaOffer>()
                .toList()

            aviaOffersWindow.addAll(displayedOffers.map { it.id })
            offersRepo.sendOffersDisplayed(displayedOffers, positionOffset = from)
            // The mark moves to the last visible position even when the list held fewer offers
            // than requested.
            lastSentOfferPosition = lastVisibleOfferPosition
        }
    }

    private companion object {
        @Deprecated("replaced with sendOffersDisplayed with current product")
        const val OFFER_LIST_SEND_SIZE = 10
    }
}

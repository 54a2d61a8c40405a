/*
 * Builds the ticket-subscription request when subscribe is tapped for a product's offers. It reads
 * the per-transport feed states from AllFeedsViewState, collects the transports to preselect, logs
 * the click and emits FeedScreenOutput.ShowTicketsSubscription through effectHandler. The
 * isFromCommonFeed flag only changes which feed the analytics event is attributed to.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOffersSubscriptionEventHandler @Inject constructor(
    private val analytics: FeedAnalytics
) {
    fun handle(
        product: Product,
        viewState: AllFeedsViewState,
        isFromCommonFeed: Boolean,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // Products that are not transports return here early, with no analytics and no effect.
        val transport = product as? Product.Transport ?: return
        // Example: for a map {bus: 0 offers, train: 3 offers} with train clicked, the set below is
        // {train, bus}. The clicked transport is kept even when its feed has offers, and the set
        // holds it once even if its feed is also empty, so the result is never empty.
        val transportFeedToViewStateMap = viewState.feedToViewStateMap.transportFeedToViewStateMap
        // The clicked transport first, then every transport whose feed has no sellable offers
        val transportsWithoutOffers: NonEmptySet<Product.Transport> =
            mutableSetOf(transport)
                .plus(
                    transportFeedToViewStateMap
                        .filterValues { it.sellableOffers.count() == 0 }
                        .keys
                )
                .toNonEmptySet()

        // The feedType is COMMON when called from the common feed, otherwise it is the clicked
        // transport's own feed type.
        analytics.sendSubscribeOnOffersClickedEvent(
            feedType = if (isFromCommonFeed) FeedType.COMMON else transport.toFeedType(),
            transport = transport
        )

        // Holds every transport that has a feed state, whether or not it has offers.
        val allTransports: NonEmptySet<Product.Transport> =
            transportFeedToViewStateMap.keys.toSet().toNonEmptySet()

        // The arguments are positional: the clicked transport, then all transports, then the
        // preselected set without offers.
        effectHandler(
            FeedScreenOutput.ShowTicketsSubscription(
                transport,
                allTransports,
                transportsWithoutOffers
            )
        )
    }
}

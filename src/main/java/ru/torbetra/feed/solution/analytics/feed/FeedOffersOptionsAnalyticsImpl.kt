/*
 * Reports that a user toggled an option on a V2 transport offer. It finds the offer's position
 * among the feed's list items, then branches on the option's runtime type to pick the
 * offer-options user-way sender call. The filter user-way and AppMetrica senders are only handed
 * to AbsFeedAnalytics; this class never calls them itself. Unlike the loading analytics, the event
 * goes out on the calling thread rather than through sendOnBackground.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedFiltersAppMetricaAnalytics
import ru.torbetra.feed.solution.analytics.feed.userway.FeedFiltersUserWayAnalytics
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersOptionsUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOffersOptionsAnalyticsImpl @Inject constructor(
    userWayAnalytics: FeedFiltersUserWayAnalytics,
    appMetricaAnalytics: FeedFiltersAppMetricaAnalytics,
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val offersOptionsAnalytics: FeedOffersOptionsUserWayAnalytics,
): FeedOffersOptionsAnalytics,
    AbsFeedAnalytics(
        setOf(
            userWayAnalytics,
            appMetricaAnalytics,
        ),
    ),
    BackgroundAnalyticsSender
{

    override fun sendToggleOfferOptionEvent(
        viewState: TransportFeedViewState,
        offerOption: TransportOfferOption<*>,
        offerItem: FeedTransportOfferItem.V2,
    ) {
        // The position is found by matching the item's offer within offersListItems, before the
        // branch on option type.
        val offerPosition = viewState.offersListItems.getOfferPosition(
            offer = offerItem.offer
        )
        when (offerOption) {
            is AviaOfferOptionWithBaggage -> {
                // The is-check smart-casts offerOption, so the sender receives it typed as
                // AviaOfferOptionWithBaggage along with the computed position.
                offersOptionsAnalytics.sendOfferV2AviaOfferOptionWithBaggageClick(
                    offerOption = offerOption,
                    offerPosition = offerPosition.rawValue,
                )
            }
            else -> {
                throw NotImplementedError()
            }
        }
    }
}

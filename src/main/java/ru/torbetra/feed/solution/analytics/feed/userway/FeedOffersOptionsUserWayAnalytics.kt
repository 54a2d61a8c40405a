/*
 * Reports a click on the baggage option of an avia offer card as a user-way analytics event. The
 * class extends AbsFeedAnalytics, built with an empty set, and implements
 * UserWayAnalyticsWithSearchId, whose sendUserWayEvent the single method calls.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferV2BaggageOptionClickUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
internal class FeedOffersOptionsUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : AbsFeedAnalytics(emptySet()),
    UserWayAnalyticsWithSearchId {

    /**
     * The option object is passed to the event whole, so the event decides which of its fields to
     * report; offerPosition is forwarded unchanged.
     */
    fun sendOfferV2AviaOfferOptionWithBaggageClick(
        offerOption: AviaOfferOptionWithBaggage,
        offerPosition: Int,
    ) {
        sendUserWayEvent(
            OfferV2BaggageOptionClickUserWayEvent(
                offerOption,
                offerPosition,
            )
        )
    }
}

/*
 * Turns a close of the offer label info screen into an OfferLabelInfoCloseScreenUserWayEvent and
 * passes it to sendUserWayEvent from UserWayAnalyticsWithSearchId. The injected Analytics and
 * SearchIdProvider are exposed as overrides because that interface requires them.
 */
package ru.torbetra.feed.details.hotels.analytics.info.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.info.userway.event.OfferLabelInfoCloseScreenUserWayEvent
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.analytics.Analytics

class OfferLabelInfoUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    /**
     * OfferLabelInfoScreenAnalytics calls this from inside its sendOnBackground block.
     */
    fun sendOnCloseScreenEvent(fromScreen: OfferLabelInfoScreenArg.Screen, labelId: String) {
        sendUserWayEvent(OfferLabelInfoCloseScreenUserWayEvent(fromScreen, labelId))
    }
}

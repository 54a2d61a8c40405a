/*
 * Defines the feed display event as a bare event name with no parameters.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

internal class CommonFeedDisplayingAppMetricaEvent : AbsAppMetricaEvent(
    name = "Offers.Show",
)

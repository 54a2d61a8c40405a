/*
 * Singleton funnel event that hands the base event the name "AllOffers.Show" and the APPSFLYER
 * funnel type, passing no parameters.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

private const val EVENT_NAME = "AllOffers.Show"

internal object AllFeedOpeningFunnelAppsflyerEvent : AbsFunnelEvent(
    EVENT_NAME,
    type = EventType.Funnel.Type.APPSFLYER,
)

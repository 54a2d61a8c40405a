/*
 * Declares the parameterless Appsflyer funnel event for showing hotel details as a single shared
 * object, since it carries no data.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelDetailsShowFunnelAppsflyerEvent : AbsFunnelEvent(
    name = "HotelsDetails.Show",
    funnelType = EventType.Funnel.Type.APPSFLYER
)

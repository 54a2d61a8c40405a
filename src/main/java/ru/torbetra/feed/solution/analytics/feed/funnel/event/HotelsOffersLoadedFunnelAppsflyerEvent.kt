package ru.torbetra.feed.solution.analytics.feed.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

private const val EVENT_NAME = "HotelsOffers.Loaded"

internal object HotelsOffersLoadedFunnelAppsflyerEvent : AbsFunnelEvent(
    EVENT_NAME,
    type = EventType.Funnel.Type.APPSFLYER,
)

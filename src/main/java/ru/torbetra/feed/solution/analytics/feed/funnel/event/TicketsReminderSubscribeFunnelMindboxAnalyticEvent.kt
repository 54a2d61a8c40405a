/*
 * Funnel event of the MINDBOX_API type named "TicketsReminder.Subscribe", carrying only the
 * product id, nested under customerAction, then customFields, then product.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class TicketsReminderSubscribeFunnelMindboxAnalyticEvent(
    productId: String
) : AbsFunnelEvent(
    name = "TicketsReminder.Subscribe",
    params = mapOf(
        "customerAction" to mapOf(
            "customFields" to mapOf(
                "product" to productId
            )
        )
    ),
    type = EventType.Funnel.Type.MINDBOX_API,
)

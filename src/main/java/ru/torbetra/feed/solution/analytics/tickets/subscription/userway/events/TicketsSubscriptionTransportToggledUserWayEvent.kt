/*
 * Builds the action event for ticking or unticking one transport, pairing the checkbox state with
 * the product param.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events

import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.parameters.TicketsSubscriptionCheckBoxUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * mapOf keeps the last value for a duplicate key. If both params used the same key, the transport
 * entry would replace the checkbox one.
 */
class TicketsSubscriptionTransportToggledUserWayEvent(
    transport: ProductUserWayParam,
    isChecked: TicketsSubscriptionCheckBoxUserWayParam,
) : AbsUserWayEvent(
    name = "hope_include_transport_checkbox_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        isChecked.paramValuePair,
        transport.paramValuePair,
    )
)

/*
 * Builds the action event for the services button on an offer card, sending only the product pair
 * and the offer position. mapOf is enough because no entry is optional. If the product key were
 * offer_position, the later pair would win.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferV2ServicesClickUserWayEvent(
    product: ProductUserWayParam,
    offerPosition: Int,
) : AbsUserWayEvent(
    name = "offers_services_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        "offer_position" to offerPosition.analyticsParam
    )
)

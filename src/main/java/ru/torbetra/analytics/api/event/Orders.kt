/*
 * A PAGE event for the orders list, reporting the number of cards through the typed analyticsParam
 * API.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.analyticsParam

class Orders(
    cardsCount: Int
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.PAGE
) {

    private companion object {

        const val EventName = "orders"

        const val CardsCount = "cards_count"
    }

    init {
        addParametersMap(
            mapOf(
                CardsCount to cardsCount.analyticsParam
            )
        )
    }
}

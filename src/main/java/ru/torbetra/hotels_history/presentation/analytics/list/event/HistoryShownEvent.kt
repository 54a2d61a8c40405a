/*
 * Builds the Userway and AppMetrica events for the history being shown. Each carries the offer
 * count as a decimal string under its own key, and only the Userway event is marked with the
 * SPECIAL UserWay type.
 */
package ru.torbetra.hotels_history.presentation.analytics.list.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.hotels_history.presentation.analytics.common.BaseAppmetricaEvent
import ru.torbetra.hotels_history.presentation.analytics.common.BaseUserwayEvent

internal class HistoryShownEvent(allOffersCount: Int) {

    val userway = BaseUserwayEvent(
        event = "hotels_history_hotel_shown",
        type = EventType.UserWay(type = EventType.UserWay.Type.SPECIAL),
        customParams = mapOf("all_offers_count" to allOffersCount.toString())
    )

    val appmetrica = BaseAppmetricaEvent(
        event = "Main.HotelsHistory.Show",
        params = mapOf("offersCount" to allOffersCount.toString())
    )

}

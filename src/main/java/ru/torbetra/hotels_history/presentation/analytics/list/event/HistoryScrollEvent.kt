/*
 * Wraps the parameterless Userway event that HotelsHistoryAnalytics sends for a history scroll.
 */
package ru.torbetra.hotels_history.presentation.analytics.list.event

import ru.torbetra.hotels_history.presentation.analytics.common.BaseUserwayEvent

internal class HistoryScrollEvent {
    val userway = BaseUserwayEvent(
        event = "hotels_history_hotel_card_scroll"
    )
}

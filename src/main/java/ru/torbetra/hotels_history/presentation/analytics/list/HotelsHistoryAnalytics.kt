/*
 * Turns history-list screen actions into analytics events and sends them through the inherited
 * send. A shown event goes out only for a non-zero offer count, and a scroll sends only a Userway
 * event. A hotel click maps the Hotel's id, dates and total guests, plus the list position, into
 * both Userway and AppMetrica events.
 */
package ru.torbetra.hotels_history.presentation.analytics.list

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.hotels_history.presentation.analytics.common.BaseAnalytics
import ru.torbetra.hotels_history.presentation.analytics.list.event.HistoryScrollEvent
import ru.torbetra.hotels_history.presentation.analytics.list.event.HistoryShownEvent
import ru.torbetra.hotels_history.presentation.analytics.list.event.HotelClickEvent
import ru.torbetra.hotels_history_core.domain.model.Hotel

@ScreenScope
internal class HotelsHistoryAnalytics @Inject constructor(analytics: Analytics) :
    BaseAnalytics(analytics) {

    /**
     * Set by onHistoryShown: true after a non-empty history, false after an empty one.
     */
    private var isNeedSendScrollEvent = true

    fun onHistoryShown(allOffersCount: Int) {
        // A count of zero sends nothing. A count of 3 sends both events with "3" as the parameter.
        if (allOffersCount != 0) {
            HistoryShownEvent(allOffersCount).also { event ->
                send(event.userway)
                send(event.appmetrica)
            }
            isNeedSendScrollEvent = true
        } else {
            isNeedSendScrollEvent = false
        }
    }

    fun onHistoryScroll() {
        send(HistoryScrollEvent().userway)
    }

    fun onHotelClick(hotel: Hotel, listPosition: Int) {
        HotelClickEvent(
            hotelId = hotel.hotelId,
            listPosition = listPosition,
            checkInDate = hotel.checkInDate,
            checkOutDate = hotel.checkOutDate,
            guestsCount = hotel.guests.allGuestsCount
        ).also { eventModel ->
            send(eventModel.userway)
            send(eventModel.appmetrica)
        }
    }

}

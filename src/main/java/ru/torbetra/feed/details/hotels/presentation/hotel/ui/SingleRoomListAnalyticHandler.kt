/*
 * Passes analytic events from the single room list widget to the hotel details view model, which
 * handles them; the handler itself keeps no state and sends no events of its own.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEvent
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEventHandler

/** Обработчик аналитики списка номеров. */
internal class SingleRoomListAnalyticHandler(
    private val model: HotelDetailsViewModel
) : SingleRoomListWidgetAnalyticEventHandler {

    override fun invoke(event: SingleRoomListWidgetAnalyticEvent) {
        model.onRoomListWidgetAnalyticEvent(event)
    }
}

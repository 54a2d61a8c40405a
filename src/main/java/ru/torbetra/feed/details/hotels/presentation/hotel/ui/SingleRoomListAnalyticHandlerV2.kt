/*
 * Sends each analytic event raised by the single room list widget on to the hotel details view
 * model without filtering or transformation; the handler keeps only the model reference.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEvent
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEventHandler

/** Обработчик аналитики списка номеров. */
internal class SingleRoomListAnalyticHandlerV2(
    private val model: HotelDetailsViewModel
) : SingleRoomListWidgetAnalyticEventHandler {

    override fun invoke(event: SingleRoomListWidgetAnalyticEvent) {
        model.onRoomListWidgetAnalyticEvent(event)
    }
}

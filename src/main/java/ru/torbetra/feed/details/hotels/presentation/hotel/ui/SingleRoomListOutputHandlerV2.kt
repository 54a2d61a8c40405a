/*
 * Forwards each output event from the single room list widget to the hotel details view model
 * unchanged, keeping all reaction logic in the model instead of the handler.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutputHandler

/** Обработчик событий списка номеров. */
internal class SingleRoomListOutputHandlerV2(
    private val model: HotelDetailsViewModel
) : SingleRoomListWidgetOutputHandler {

    override fun invoke(output: SingleRoomListWidgetOutput) {
        model.onRoomListWidgetOutput(output)
    }
}

/*
 * Bridges the room list widget's value flow to the hotel details view model: each collected value
 * is passed on unchanged, in emission order, to the model's change handler.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue

/** Обработчик изменения состояния виджета списка номеров. */
internal class RoomListFlowCollector(
    private val model: HotelDetailsViewModel
) : FlowCollector<RoomListWidgetValue> {

    override suspend fun emit(value: RoomListWidgetValue) {
        model.onRoomListWidgetValueChange(value)
    }
}

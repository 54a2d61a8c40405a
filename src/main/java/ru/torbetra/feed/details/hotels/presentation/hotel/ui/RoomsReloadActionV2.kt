/*
 * Responds to a reload tap on the room list error state: the click is logged through the
 * fragment's view model before the widget state refreshes the room list.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetState

/** Обработчик нажатия кнопки повторной загрузки номеров. */
internal class RoomsReloadActionV2(
    private val fragment: HotelDetailsFragment,
    private val roomListWidgetState: RoomListWidgetState
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.logRoomsReloadErrorStateClick()
        roomListWidgetState.refreshRoomList()
    }
}

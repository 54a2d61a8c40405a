/*
 * On a retry tap in the room list error state, logs the click through the view model, then asks
 * the widget state to reload the rooms.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetState

/** Обработчик нажатия кнопки повторной загрузки номеров. */
internal class RoomsReloadAction(
    private val fragment: HotelDetailsFragment,
    private val roomListWidgetState: RoomListWidgetState
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.logRoomsReloadErrorStateClick()
        roomListWidgetState.refreshRoomList()
    }
}

/*
 * Click callback bound to one room card that sends an ImageClick action carrying the card and its
 * room index.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class ImageClickAction(
    private val onAction: (RoomsScreenV2Action) -> Unit,
    private val item: RoomCardUiModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onAction(RoomsScreenV2Action.ImageClick(roomCard = item, roomIndex = index))
}

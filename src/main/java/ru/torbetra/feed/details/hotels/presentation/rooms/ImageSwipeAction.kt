/*
 * Swipe callback bound to one room card. The Int it receives is passed on as imageIndex, while the
 * card and its room index are fixed at construction.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class ImageSwipeAction(
    private val onAction: (RoomsScreenV2Action) -> Unit,
    private val item: RoomCardUiModel,
    private val index: Int,
) : (Int) -> Unit {
    override fun invoke(i: Int) = onAction(
        RoomsScreenV2Action.ImageSwipe(
            room = item,
            roomIndex = index,
            imageIndex = i,
        )
    )
}

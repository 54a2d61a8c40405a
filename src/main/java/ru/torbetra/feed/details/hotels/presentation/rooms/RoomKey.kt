/*
 * Key function for room cards in a lazy list that returns the room model id and ignores the
 * position.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel

internal object RoomKey : (Int, RoomCardUiModel) -> Any {
    override fun invoke(index: Int, item: RoomCardUiModel): Any = item.model.id
}

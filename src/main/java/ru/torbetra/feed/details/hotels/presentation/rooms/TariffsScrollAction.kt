/*
 * Callback that sends a TariffsScroll action for one room card; unlike the other card actions, it
 * carries no room index.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class TariffsScrollAction(
    private val onAction: (RoomsScreenV2Action) -> Unit,
    private val item: RoomCardUiModel,
) : () -> Unit {
    override fun invoke() = onAction(RoomsScreenV2Action.TariffsScroll(roomCard = item))
}

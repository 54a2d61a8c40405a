/*
 * Checkout callback bound to one room card. The Int argument becomes the tariff index and is
 * combined with the fixed card and room index into a Checkout action.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsViewState

internal class CheckoutAction(
    private val onAction: (RoomsScreenV2Action) -> Unit,
    private val item: RoomCardUiModel,
    private val index: Int,
    private val state: RoomsViewState.Content,
) : (Int) -> Unit {
    /**
     * totalRooms is read from the captured Content state when the callback runs, so it is the size
     * of that state's room list.
     */
    override fun invoke(i: Int) = onAction(
        RoomsScreenV2Action.Checkout(
            roomCard = item,
            roomIndex = index,
            tariffIndex = i,
            roomsCount = state.rooms.size,
        )
    )
}

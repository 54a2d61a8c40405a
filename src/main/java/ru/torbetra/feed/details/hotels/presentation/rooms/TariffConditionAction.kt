/*
 * Callback for a tariff condition on one room card. Both Int arguments, the tariff index and then
 * the condition index, are forwarded in a TariffCondition action with the card and its room index.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class TariffConditionAction(
    private val onAction: (RoomsScreenV2Action) -> Unit,
    private val item: RoomCardUiModel,
    private val index: Int,
) : (Int, Int) -> Unit {
    override fun invoke(tariffIndex: Int, conditionIndex: Int) = onAction(
        RoomsScreenV2Action.TariffCondition(
            roomCard = item,
            roomIndex = index,
            tariffIndex = tariffIndex,
            conditionIndex = conditionIndex,
        )
    )
}

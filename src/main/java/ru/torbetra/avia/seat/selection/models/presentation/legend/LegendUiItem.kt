/*
 * Describes one legend entry for a seat type, given by aliasType: its themed color, an optional
 * seat icon, a description and an optional price.
 */
package ru.torbetra.avia.seat.selection.models.presentation.legend

import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.ThemedUiColor
import ru.torbetra.foundation.presentation.model.TextUiModel

data class LegendUiItem(
    val aliasType: String,
    val color: ThemedUiColor,
    val image: IconOnSeatUiModel?,
    val seatDescription: TextUiModel,
    val seatPrice: TextUiModel?,
)

/*
 * Holds the legend title and the immutable list of seat entries listed under it.
 */
package ru.torbetra.avia.seat.selection.models.presentation.legend

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class LegendUiModel(
    val title: TextUiModel,
    val seatsInLegend: ImmutableList<LegendUiItem>
)

/*
 * Shows the tooltip held by a Material 3 TooltipState, suspending the calling coroutine.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.seat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showSeatTooltip(tooltipState: TooltipState) {
    tooltipState.show()
}

/*
 * Two tooltip samples wrap a secondary IconButton. One is driven by a boolean flag, and the other
 * is left to TooltipBox with user input enabled. In the manual sample, snapshotFlow inside
 * LaunchedEffect watches a remembered flag, and each change calls show or dismiss on the tooltip
 * state. Both cap the tooltip text at 296.dp wide.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.tooltip.TooltipBox
import ru.torbetra.kite.tooltip.rememberTooltipState

@Composable
private fun ManualTooltipSample() {
    // The effect below turns changes of this flag into show and dismiss calls.
    val isTooltipVisible = remember { mutableStateOf(false) }
    // isVisible reads the flag's value during composition, so a change to the flag also recomposes
    // this sample.
    val tooltipState = rememberTooltipState(isVisible = isTooltipVisible.value, isPersistent = true)

    // The key is the remembered state object, which stays the same instance, so the collector
    // launches once and value changes do not restart it.
    LaunchedEffect(isTooltipVisible) {
        // snapshotFlow emits the current value first and then each distinct change. For example,
        // false then true calls dismiss and then show.
        snapshotFlow { isTooltipVisible.value }.collect { isVisible ->
            if (isVisible) {
                tooltipState.show()
            } else {
                tooltipState.dismiss()
            }
        }
    }

    TooltipBox(
        tooltipState = tooltipState,
        tooltip = {
            TooltipContainer(
                modifier =
                    Modifier
                        .widthIn(max = 296.dp),
                content = {
                    TextContent(
                        text = "Указанное расписание актуально для более простой локации.",
                        modifier = Modifier.padding(8.dp),
                    )
                },
            )
        },
        onClick = {},
    ) {
        // remember keeps the icon lambda the same instance across recompositions.
        IconButton(
            onClick = {},
            icon = remember { { Icons.Filled.Bike } },
            modifier = Modifier,
            style = IconButtonStyle.Secondary,
        )
    }
}

@Composable
private fun AutomaticTooltipSample() {
    // No effect drives this default state, so visibility is left to TooltipBox and its user input
    // handling.
    TooltipBox(
        tooltipState = rememberTooltipState(),
        tooltip = {
            TooltipContainer(
                modifier = Modifier.widthIn(max = 296.dp),
                content = {
                    TextContent(
                        text = "Указанное расписание актуально для более простой локации.",
                        modifier = Modifier.padding(8.dp),
                    )
                },
            )
        },
        enableUserInput = true,
        content = {
            IconButton(
                onClick = {},
                icon = remember { { Icons.Filled.Bike } },
                modifier = Modifier,
                style = IconButtonStyle.Secondary,
            )
        },
    )
}

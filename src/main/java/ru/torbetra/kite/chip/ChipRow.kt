/*
 * Lays chips out either in a single Row or in a wrapping FlowRow. Both add selectableGroup to the
 * caller's modifier, so accessibility treats the chips as one selection group. Both take their
 * default spacing from ChipRowDefaults.
 */
package ru.torbetra.kite.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Row does not wrap, so chips that do not fit the width are not moved to a new line; ChipFlowRow
 * handles that case.
 */
@Composable
inline fun ChipRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = ChipRowDefaults.horizontalArrangement,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}

/**
 * Callers must opt in to ExperimentalLayoutApi because FlowRow and FlowRowOverflow are
 * experimental. The Int.MAX_VALUE defaults leave the number of items per row and the number of
 * lines unbounded, and Clip drops items beyond maxLines.
 */
@ExperimentalLayoutApi
@Composable
fun ChipFlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = ChipRowDefaults.horizontalArrangement,
    verticalArrangement: Arrangement.Vertical = ChipRowDefaults.verticalArrangement,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    overflow: FlowRowOverflow = FlowRowOverflow.Clip,
    content: @Composable FlowRowScope.() -> Unit,
) {
    FlowRow(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxItemsInEachRow = maxItemsInEachRow,
        maxLines = maxLines,
        overflow = overflow,
        content = content,
    )
}

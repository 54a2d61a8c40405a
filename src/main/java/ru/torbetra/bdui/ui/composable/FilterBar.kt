/*
 * Renders a filter bar as a flowing row of selectable chips, one per entry in the model's filter
 * list, and provides a preview with sample data. Each chip takes its selection state directly from
 * its item. A click reports the item's UUID to the shared Callbacks object, then passes any
 * attached Action to onHandleAction. The composable keeps no state of its own, so a changed
 * selection must arrive as a new model.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.FilterItemUiModel
import ru.torbetra.bdui.ui.utils.disableSplitMotionEvents
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.chip.ChipFlowRow
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.PrimaryChip
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

/**
 * The default onHandleAction does nothing, so item actions are dropped unless the caller supplies
 * a handler; callbacks has no default and runs on every click.
 */
@Composable
fun FilterBar(
    modifier: Modifier = Modifier,
    model: FilterBarUiModel,
    onHandleAction: (action: Action, uuid: UUID) -> Unit = { _, _ -> },
    callbacks: Callbacks,
) {
    // The caller's modifier is extended with disableSplitMotionEvents rather than replaced, so
    // outer padding or background still wraps the whole row.
    ChipFlowRow(
        modifier = modifier.disableSplitMotionEvents(),
    ) {
        // Chips keep the list's order, and an empty filter list yields an empty row.
        model.filters.forEach { filter ->
            PrimaryChip(
                size = ChipSize._300,
                isSelected = filter.selected,
                onClick = {
                    callbacks.onClickOnFilterItem(filter.uuidElement)
                    filter.action?.run {
                        // This runs after onClickOnFilterItem, so the callback always sees the
                        // click first; both get the same uuidElement, which ties the action back
                        // to its chip.
                        onHandleAction(this, filter.uuidElement)
                    }
                },
                // A null text leaves the chip without a label, but it stays clickable and
                // selectable.
                label = {
                filter.text?.let {
                    SecondaryLabelValue(
                        {
                            // The label uses the item's own ColoredTextUiModel with the compact400
                            // normal typography.
                            ColoredText(
                                coloredText = it,
                                textStyle = TypographyTokens.compact400.normal,
                            )
                        },
                    )
                }
                },
            )
        }
    }
}

/**
 * Only the first of the three sample items sets selected = true, and every render generates fresh
 * UUIDs.
 */
@Preview
@Composable
fun FilterBarPreview() {
    FilterBar(
        modifier = Modifier
            .padding(16.dp)
            .background(TutuPalette.icecreamBase),
        model = FilterBarUiModel(
            uuid = UUID.randomUUID(),
            filters = listOf(
                FilterItemUiModel(
                    uuid = UUID.randomUUID(),
                    uuidElement = UUID.randomUUID(),
                    text = ColoredTextUiModel(
                        text = "Все",
                        color = HexColor("#7d71ff"),
                    ),
                    fillColor = HexColor("#1a7d71ff"),
                    borderColor = HexColor("#00000000"),
                    selected = true,
                ),
                FilterItemUiModel(
                    uuid = UUID.randomUUID(),
                    uuidElement = UUID.randomUUID(),
                    text = ColoredTextUiModel(
                        text = "Самолёты",
                        color = HexColor("#7d71ff"),
                    ),
                    fillColor = HexColor("#00000000"),
                    borderColor = HexColor("#4d7d71ff"),
                ),
                FilterItemUiModel(
                    uuid = UUID.randomUUID(),
                    uuidElement = UUID.randomUUID(),
                    text = ColoredTextUiModel(
                        text = "Поезда",
                        color = HexColor("#7d71ff"),
                    ),
                    fillColor = HexColor("#00000000"),
                    borderColor = HexColor("#4d7d71ff"),
                ),
            ).toImmutableList(),
        ),
        callbacks = CallbackStub(),
    )
}

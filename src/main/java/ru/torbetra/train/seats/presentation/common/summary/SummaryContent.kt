/*
 * Draws the summary block for seat selection: a header cell with a title and subtitle, then a list
 * of label–value detail rows that open and close with the accordion animation. A separate
 * full-width Next button sits alongside it. Expansion is only read from SummaryUiState here, and a
 * toggle is reported through onExpandClick, so the caller must flip isExpanded for anything to
 * change. The price-details flag controls both the toggle icon and the detail rows.
 */
package ru.torbetra.train.seats.presentation.common.summary

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent

@Composable
fun SummaryContent(
    state: SummaryUiState,
    onExpandClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isExpanded is passed on its own even though Header could read the same value from state.
        Header(
            state = state,
            isExpanded = state.isExpanded,
            onExpandClick = onExpandClick,
        )

        // The animation follows isExpanded, but nothing is drawn inside unless
        // isPriceDetailsAbActive is true, so with the flag off an expanded state shows only the
        // header.
        AnimatedVisibility(
            visible = state.isExpanded,
            enter = AccordionDefaults.contentEnter,
            exit = AccordionDefaults.contentExit,
            label = "Accordion",
        ) {
            if (state.isPriceDetailsAbActive) {
                AccordionContent(state)
            }
        }
    }
}

@Composable
private fun AccordionContent(
    state: SummaryUiState,
) {
    Cell {
        // Each detail becomes one secondary row, in list order; an empty list leaves an empty
        // Cell.
        state.details.forEach { detail ->
            SecondaryLabelValue(
                label = { Text(detail.label.resolve()) },
                value = { Text(detail.value.resolve()) },
                valueTypographyStyle = TypographyStyle.Numeric,
                valueColor = KiteTheme.colors.contentNeutralSecondary,
            )
        }
    }
}

@Composable
private fun Header(
    state: SummaryUiState,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
) {
    // The toggle appears only when the flag is on and at least one detail exists; otherwise the
    // slot is null, so the cell has no action and cannot be expanded from here.
    val actionIcon: (@Composable (RowScope) -> Unit)? =
        if (state.isPriceDetailsAbActive && state.details.isNotEmpty()) {
            // todo выбери здесь правильный компонент из редизайна
            { AccordionIcon(isExpanded = isExpanded, onClick = { onExpandClick() }) }
        } else null

    Cell(
        size = CellSize.Medium,
        contrast = CellContrast.Large,
        rightAddon = actionIcon,
    ) {
        // A null value leaves just the accented title on this row.
        PrimaryLabelValue(
            label = { Text(state.formattedTotalPrice.resolve()) },
            value = null,
            typographyStyle = TypographyStyle.Accent,
        )
        SecondaryLabelValue(
            label = { Text(PluralTextResource(R.plurals.ts_summary_number_of_passengers_plc, state.numberOfPassengers, state.numberOfPassengers).resolve()) },
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

/**
 * Wraps the library accordion glyph in a small icon button; the inner call resolves to the
 * imported AccordionIcon, because null cannot be passed as this function's non-null onClick.
 */
@Composable
private fun AccordionIcon(isExpanded: Boolean, onClick: () -> Unit) {
    SecondaryIconButton(
        onClick = onClick,
        size = ButtonSize._200,
    ) {
        AccordionIcon(
            isExpanded,
            null,
        )
    }
}

@Composable
fun MainButton(
    state: SummaryUiState,
    onIntent: (SeatsSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A click always sends NextClick, while enabled and loading come straight from state; the test
    // tag lets UI tests find the button.
    PrimaryButton(
        onClick = { onIntent(SeatsSelectionIntent.NextClick) },
        modifier = modifier
            .fillMaxWidth()
            .testTag("SeatsSelectionNextButton"),
        enabled = state.isNextButtonEnabled,
        loading = state.isNextButtonLoading,
    ) {
        Text(stringResource(R.string.ss_to_passengers))
    }
}

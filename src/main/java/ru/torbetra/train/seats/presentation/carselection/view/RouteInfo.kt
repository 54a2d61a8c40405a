/*
 * Renders a collapsible route card in Compose. An outer panel holds a clickable summary and an
 * accordion body that animates in and out according to state.isExpanded. Expansion is never
 * toggled locally: a click only sends CarSelectionIntent.RoutInfoClick through onIntent, so the
 * body changes only when a new RouteInfoUiState arrives with a different isExpanded. Private
 * helpers build the main info cell with its trailing icon button, a time cell with an optional
 * date, a details cell and a low-contrast tag badge.
 */
package ru.torbetra.train.seats.presentation.carselection.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeShape
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.state.RouteInfoUiState

@Composable
fun RouteInfo(
    state: RouteInfoUiState,
    onIntent: (CarSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer panel uses the caller's modifier with a fixed shape, so size and placement come
    // from the caller.
    Panel(
        modifier = modifier,
        shape = PanelSize._600.shape(),
    ) {
        // Read on each composition, so a new state with a flipped flag recomposes into the other
        // accordion position.
        val isExpanded = state.isExpanded

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole summary is the click target, and it forwards an intent instead of changing
            // any flag, so the state holder decides the next isExpanded.
            Panel(
                onClick = { onIntent(CarSelectionIntent.RoutInfoClick) },
            ) { RouteInfoSummary(state, onIntent) }

            // When isExpanded turns false, the content stays composed until the exit animation
            // ends; label names the transition for tooling.
            AnimatedVisibility(
                visible = isExpanded,
                enter = AccordionDefaults.contentEnter,
                exit = AccordionDefaults.contentExit,
                label = "Accordion",
            ) { AccordionContent(state) }
        }
    }
}

/**
 * The icon button's click is a separate callback from the intent, so its wiring is up to the
 * caller.
 */
@Composable
private fun MainInfo(
    isExpanded: Boolean,
    state: RouteInfoUiState,
    onAccordionIconClick: () -> Unit,
) = Cell(
    modifier = Modifier.padding(start = 20.dp, top = 6.dp, end = 20.dp, bottom = 6.dp),
    contrast = CellContrast.small,
    leading = { RouteIcon() },
    trailing = {
        SecondaryIconButton(
            onClick = onAccordionIconClick,
            size = ButtonSize._200,
            icon = { AccordionIcon(isExpanded) },
        )
    },
) {
    PrimaryLabelValue(
        label = { MainInfoPrimaryLabel(state) },
        caption = null,
    )

    SecondaryLabelValue(
        label = { MainInfoSecondaryLabel(state) },
        caption = null,
    )
}

@Composable
private fun TimeCell(
    time: TextUiModel,
    date: TextUiModel?,
    station: TextUiModel,
    city: TextUiModel,
    modifier: Modifier = Modifier,
) = Cell(
    modifier = modifier,
    contrast = CellContrast.large,
) {
    // A null date gives a null caption rather than an empty composable, so no caption slot is
    // passed; softWrap false keeps the time on one line and weight 1f gives it the free row width.
    PrimaryLabelValue(
        label = { TimeCellTime(time) },
        caption = date?.let { { TimeCellDate(it) } },
        horizontalArrangement = Arrangement.Start,
        weight = 1f,
        softWrap = false,
    )

    SecondaryLabelValue(
        label = { TimeCellStation(station) },
        caption = null,
    )

    SecondaryLabelValue(
        label = { TimeCellCity(city) },
        caption = null,
    )
}

@Composable
private fun DetailsCell(
    title: TextUiModel,
    subtitle: TextUiModel,
    modifier: Modifier = Modifier,
) = Cell(
    modifier = modifier,
    contrast = CellContrast.small,
) {
    PrimaryLabelValue(
        label = { DetailsTitle(title) },
        caption = null,
    )

    SecondaryLabelValue(
        label = { DetailsSubtitle(subtitle) },
        caption = null,
    )
}

/**
 * Contrast is set to low only inside this provider, so just the badge and its text see it.
 */
@Composable
private fun Tag(
    tag: RouteInfoUiState.Tag,
    modifier: Modifier = Modifier,
) = CompositionLocalProvider(
    value = LocalContrast provides Contrast.low,
) {
    Badge(
        modifier = modifier,
        shape = BadgeShape.badgeShape(BadgeSize._200),
        color = KiteTheme.colors.overlayNeutral,
    ) { TagText(tag) }
}

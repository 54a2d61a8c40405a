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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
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
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.train.seats.R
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
    contrast = CellContrast.Small,
    leftAddon = { RouteIcon() },
    rightAddon = {
        SecondaryIconButton(
            onClick = onAccordionIconClick,
            size = ButtonSize._200,
        ) { AccordionIcon(isExpanded) }
    },
) {
    PrimaryLabelValue(
        label = { MainInfoPrimaryLabel(state) },
    )

    SecondaryLabelValue(
        label = { MainInfoSecondaryLabel(state) },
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
    contrast = CellContrast.Large,
) {
    // A null date gives a null caption rather than an empty composable, so no caption slot is
    // passed; softWrap false keeps the time on one line and weight 1f gives it the free row width.
    PrimaryLabelValue(
        label = { TimeCellTime(time) },
        value = date?.let { { TimeCellDate(it) } },
    )

    SecondaryLabelValue(
        label = { TimeCellStation(station) },
    )

    SecondaryLabelValue(
        label = { TimeCellCity(city) },
    )
}

@Composable
private fun DetailsCell(
    title: TextUiModel,
    subtitle: TextUiModel,
    modifier: Modifier = Modifier,
) = Cell(
    modifier = modifier,
    contrast = CellContrast.Small,
) {
    PrimaryLabelValue(
        label = { DetailsTitle(title) },
    )

    SecondaryLabelValue(
        label = { DetailsSubtitle(subtitle) },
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
    value = LocalContrast provides Contrast.Low,
) {
    Badge(
        modifier = modifier,
        shape = BadgeShape.badgeShape(BadgeSize._200),
        backgroundColor = KiteTheme.colors.overlayNeutral,
    ) { TagText(tag) }
}

/**
 * The summary row: the route icon, the route title and subtitle, and the accordion button; the
 * button sends the same intent as a tap on the summary.
 */
@Composable
private fun RouteInfoSummary(
    state: RouteInfoUiState,
    onIntent: (CarSelectionIntent) -> Unit,
) = MainInfo(
    isExpanded = state.isExpanded,
    state = state,
    onAccordionIconClick = { onIntent(CarSelectionIntent.RoutInfoClick) },
)

/**
 * The body: departure and arrival, the time on the way and the route's tags.
 */
@Composable
private fun AccordionContent(state: RouteInfoUiState) = Column(
    modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    TimeCell(state.departureTime, state.departureDate, state.departureStation, state.departureCity)
    TimeCell(state.arrivalTime, state.arrivalDate, state.arrivalStation, state.arrivalCity)
    DetailsCell(title = state.duration, subtitle = TextResource(R.string.cs_local_time))
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        state.tags.forEach { Tag(it) }
    }
}

@Composable
private fun RouteIcon() = Icon(icon = Icons.train)

@Composable
private fun AccordionIcon(isExpanded: Boolean) = AccordionIcon(isExpanded = isExpanded, contentDescription = null)

@Composable
private fun MainInfoPrimaryLabel(state: RouteInfoUiState) = Text(text = state.title.resolve())

@Composable
private fun MainInfoSecondaryLabel(state: RouteInfoUiState) = Text(text = state.subtitle.resolve())

@Composable
private fun TimeCellTime(time: TextUiModel) = Text(text = time.resolve(), maxLines = 1)

@Composable
private fun TimeCellDate(date: TextUiModel) = Text(text = date.resolve())

@Composable
private fun TimeCellStation(station: TextUiModel) = Text(text = station.resolve())

@Composable
private fun TimeCellCity(city: TextUiModel) = Text(text = city.resolve())

@Composable
private fun DetailsTitle(title: TextUiModel) = Text(text = title.resolve())

@Composable
private fun DetailsSubtitle(subtitle: TextUiModel) = Text(text = subtitle.resolve())

/**
 * The accented part (a train number) and the plain part (a name or a note), in the tag's colour.
 */
@Composable
private fun TagText(tag: RouteInfoUiState.Tag) = Text(
    text = listOfNotNull(tag.accentText?.resolve(), tag.normalText?.resolve()).joinToString(" "),
    color = when (tag.textColor) {
        RouteInfoUiState.Tag.TextColor.Primary -> KiteTheme.colors.contentNeutralPrimary
        RouteInfoUiState.Tag.TextColor.Secondary -> KiteTheme.colors.contentNeutralSecondary
    },
)

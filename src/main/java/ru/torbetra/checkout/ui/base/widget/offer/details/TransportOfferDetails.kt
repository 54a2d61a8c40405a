/*
 * Lays out the details block of a transport offer as a vertical list of routes. Each route is
 * wrapped in OfferDetails together with its badges and shows its bars in a two-column flow, then
 * its conditions if it has any, then a trailing spacer. The click callbacks pass unchanged from
 * the public entry point down to each badge and condition. An optional content slot is drawn after
 * all routes. The composables keep no state of their own, so the layout depends only on the models
 * passed in.
 */
package ru.torbetra.checkout.ui.base.widget.offer.details

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteBarUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteConditionUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteUiModel
import ru.torbetra.checkout.utils.getImageRequest
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Routes are spaced 12dp apart. Bottom spacing is requested only for the last route, and only when
 * no content follows, so the extra gap closes the block instead of sitting between routes.
 */
@Composable
internal fun TransportOfferDetails(
    routes: ImmutableList<OfferRouteUiModel>,
    modifier: Modifier = Modifier,
    onBadgeClick: (OfferBadgeUiModel) -> Unit,
    onRouteConditionClick: (OfferRouteConditionUiModel) -> Unit,
    content: (@Composable () -> Unit)?
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        routes.forEachIndexed { index, route ->
            TransportOfferRouteDetails(
                state = route,
                isNeedBottomSpacing = index == routes.lastIndex && content == null,
                onBadgeClick = onBadgeClick,
                onConditionClick = onRouteConditionClick
            )
        }
        // When content is given, it follows the last route with the same 12dp column spacing.
        content?.invoke()
    }
}

@Composable
private fun TransportOfferRouteDetails(
    state: OfferRouteUiModel,
    isNeedBottomSpacing: Boolean,
    modifier: Modifier = Modifier,
    onBadgeClick: (OfferBadgeUiModel) -> Unit,
    onConditionClick: (OfferRouteConditionUiModel) -> Unit,
) {
    OfferDetails(
        modifier,
        state.badges,
        onBadgeClick,
    ) {
        TransportOfferRouteBars(state.bars)

        if (state.conditions.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            TransportOfferRouteConditions(
                list = state.conditions,
                onConditionClick = onConditionClick
            )
        }

        // Three cases pick the trailing gap. The last route with conditions gets 16dp. A non-last
        // route without conditions gets nothing. Every other route gets 12dp, for example the last
        // route without conditions or a middle route with conditions.
        if (isNeedBottomSpacing && state.conditions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
        } else if (!isNeedBottomSpacing && state.conditions.isEmpty()) {
            // do nothing
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TransportOfferRouteBars(
    bars: ImmutableList<OfferRouteBarUiModel>,
    modifier: Modifier = Modifier
) {
    // With at most two items per row, bars using weight(1f) split each row into equal halves.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) {
        // For example, with 3 bars, bars 0 and 1 share the first row and bar 2 fills the second
        // row on its own. With 4 bars, every bar takes a weighted half.
        bars.forEachIndexed { index, bar ->
            // The last bar of an odd count spans the whole row
            val itemModifier = if (
                index == bars.lastIndex && bars.size % 2 != 0
            ) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.weight(1f)
            }

            when (bar) {
                is OfferRouteBarUiModel.Trip -> TransportOfferRouteBarTrip(bar, itemModifier)
                is OfferRouteBarUiModel.Info -> TransportOfferRouteBarInfo(bar, itemModifier)
            }
        }
    }
}

@Composable
private fun TransportOfferRouteBarTrip(
    state: OfferRouteBarUiModel.Trip,
    modifier: Modifier = Modifier
) {
    Cell(
        modifier = modifier,
        contrast = CellContrast.Large,
        addonSize = CellAddonSize.Small
    ) {
        // The value slot gets a lambda only when state.date is non-null; otherwise null is passed.
        PrimaryLabelValue(
            style = TypographyStyle.Accent,
            label = { TripStartLabel(state) },
            value = state.date?.let { { TripDateLabel(state) } },
            valueTypographyStyle = TypographyStyle.Normal,
            valueColor = KiteTheme.colors.contentNeutralSecondary,
        )
        SecondaryLabelValue(
            label = { TripEndLabel(state) },
            labelColor = KiteTheme.colors.contentNeutralPrimary
        )

        // The city line is added only when the model has a city.
        state.city?.let { city ->
            SecondaryLabelValue(
                label = { TripCityLabel(city) },
                labelColor = KiteTheme.colors.contentNeutralSecondary
            )
        }
    }
}

@Composable
private fun TransportOfferRouteBarInfo(
    state: OfferRouteBarUiModel.Info,
    modifier: Modifier = Modifier
) {
    // Info bars use the smaller contrast, unlike trip bars.
    Cell(
        modifier = modifier,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small
    ) {
        PrimaryLabelValue(
            style = TypographyStyle.Accent,
            label = { InfoTitle(state) },
        )

        // Each subtitle becomes its own secondary line, so an empty list leaves only the title.
        state.subtitles.forEach {
            SecondaryLabelValue(
                label = { InfoSubtitle(it) },
                labelColor = KiteTheme.colors.contentNeutralSecondary
            )
        }
    }
}

@Composable
private fun TransportOfferRouteConditions(
    list: ImmutableList<OfferRouteConditionUiModel>,
    onConditionClick: (OfferRouteConditionUiModel) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        list.forEach {
            // The lambda captures the current condition, so the outer callback receives that
            // condition's model.
            TransportOfferRouteCondition(
                state = it,
                onClick = { onConditionClick(it) }
            )
        }
    }
}

@Composable
private fun TransportOfferRouteCondition(
    state: OfferRouteConditionUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Conditions without details are drawn at half alpha on both icon and title, but onClick is
    // still passed to the button.
    val alpha = if (state.hasDetails) 1f else 0.5f
    FlexButton(
        modifier = modifier,
        size = FlexButtonSize._500,
        onClick = onClick,
    ) {
        // The icon is loaded asynchronously through a Coil painter built from the URL's image
        // request. It is left out when iconUrl is null, and it has no content description.
        state.iconUrl?.let { icon ->
            Icon(
                painter = rememberAsyncImagePainter(icon.value.getImageRequest()),
                contentDescription = null,
                tint = KiteTheme.colors.contentBrandSecondary.copy(alpha = alpha)
            )
        }

        Text(text = state.title.resolve(), color = KiteTheme.colors.contentBrandPrimary.copy(alpha))
    }
}

@Composable
private fun TripStartLabel(state: OfferRouteBarUiModel.Trip) = Text(text = state.time.resolve())

@Composable
private fun TripDateLabel(state: OfferRouteBarUiModel.Trip) = Text(text = state.date?.resolve().orEmpty())

@Composable
private fun TripEndLabel(state: OfferRouteBarUiModel.Trip) = Text(text = state.place.resolve())

@Composable
private fun TripCityLabel(city: TextUiModel) = Text(text = city.resolve())

@Composable
private fun InfoTitle(state: OfferRouteBarUiModel.Info) = Text(text = state.title.resolve())

@Composable
private fun InfoSubtitle(subtitle: TextUiModel) = Text(text = subtitle.resolve())

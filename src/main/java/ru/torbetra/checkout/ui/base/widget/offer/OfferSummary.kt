/*
 * Renders a collapsible offer card: a tappable header with an icon, a direction title and a
 * subtitle, and below it a details section that animates in and out with the expanded flag.
 * OfferSummary builds the panel and column and hands the same OfferViewState to the header and the
 * details composables, passing callbacks through unchanged. Nothing here toggles expansion: the
 * header row and its chevron button both call onClick, and the caller must flip isDetailsExpanded
 * in the state it passes back. The details section picks an accommodation or a transport layout
 * from the runtime type of offerDetails.
 */
package ru.torbetra.checkout.ui.base.widget.offer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.checkout.ui.base.model.state.OfferViewState.Direction
import ru.torbetra.checkout.ui.base.model.state.OfferViewState.OfferDetails
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.accommodation.AccommodationInfoUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteConditionUiModel
import ru.torbetra.checkout.ui.base.widget.offer.details.AccommodationOfferDetails
import ru.torbetra.checkout.ui.base.widget.offer.details.TransportOfferDetails
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Entry point of the card. The address callbacks reach only the accommodation layout, and
 * onRouteConditionClick reaches only the transport layout. The other callbacks and
 * additionalContent reach whichever layout is chosen.
 */
@Composable
internal fun OfferSummary(
    state: OfferViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onBadgeClick: (OfferBadgeUiModel) -> Unit,
    onRouteConditionClick: (OfferRouteConditionUiModel) -> Unit,
    onAccommodationInfoClick: (AccommodationInfoUiModel) -> Unit,
    onAccommodationAddressClick: (() -> Unit)? = null,
    onAccommodationAddressLongClick: (() -> Unit)? = null,
    additionalContent: (@Composable () -> Unit)? = null,
): Unit = with(state) {
    Panel(
        modifier = modifier.fillMaxWidth(),
        shape = PanelSize._600.shape(),
    ) {
        // The flag is read from state on each composition. A new state with a different value
        // makes AnimatedVisibility run the accordion enter or exit transition.
        val isExpanded = isDetailsExpanded
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OfferSummaryHeader(
                state = state,
                onClick = onClick,
            )
            // On collapse the details stay composed until the exit transition finishes and are
            // then removed. Only the header stays in the layout while collapsed. The label only
            // names the animation for tooling.
            AnimatedVisibility(
                visible = isExpanded,
                enter = AccordionDefaults.contentEnter,
                exit = AccordionDefaults.contentExit,
                label = "Accordion",
            ) {
                OfferSummaryContent(
                    state = state,
                    onBadgeClick = onBadgeClick,
                    onRouteConditionClick = onRouteConditionClick,
                    onAccommodationInfoClick = onAccommodationInfoClick,
                    onAccommodationAddressClick = onAccommodationAddressClick,
                    onAccommodationAddressLongClick = onAccommodationAddressLongClick,
                    additionalContent = additionalContent,
                )
            }
        }
    }
}

/**
 * Links the placeholder in the round-trip annotated string to its entry in the inline content map.
 * Both use this same constant, and an id that does not match would leave the placeholder empty
 * instead of drawing the arrow.
 */
private const val OFFER_SUMMARY_ROUND_TRIP_ICON_ID = "OFFER_SUMMARY_ROUND_TRIP_ICON_ID"

/**
 * Header row: the leading branded icon, the direction and subtitle, and a trailing expand or
 * collapse button. Both the row and the button report taps through the same onClick.
 */
@Composable
private fun OfferSummaryHeader(
    state: OfferViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole row is clickable with no indication, so tapping it gives no ripple. The
    // interaction source is remembered so the same instance survives recompositions.
    Cell(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        ),
        size = CellSize.Medium,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Medium,
        leftAddon = {
            RichIcon(icon = { Icon(icon = state.productIcon) })
        },
        rightAddon = {
            SecondaryIconButton(
                modifier = Modifier.testTag("OfferSummary.ExpandCollapseButton"),
                onClick = onClick,
            ) {
                Icon(
                    icon = if (state.isDetailsExpanded) {
                        // An up chevron while expanded shows that a tap will collapse the
                        // details.
                        Icons.chevron_up_outline
                    } else {
                        // A down chevron while collapsed shows that a tap will expand the
                        // details.
                        Icons.chevron_down_outline
                    },
                )
            }
        },
        content = {
            PrimaryLabelValue(
                label = { OfferSummaryHeaderDirectionText(direction = state.direction) },
            )
            SecondaryLabelValue(
                label = { Text(text = state.description.resolve()) },
            )
        },
    )
}

@Composable
private fun OfferSummaryHeaderDirectionText(
    direction: Direction,
    modifier: Modifier = Modifier,
) {
    // A round trip shows two titles joined by an arrow icon. A simple direction shows a single
    // resolved title.
    when (direction) {
        is Direction.RoundTrip -> {
            val departure = direction.departureTitle.resolve()
            val arrival = direction.arrivalTitle.resolve()
            Text(
                // Departure and arrival titles separated by an inline round-trip arrow icon
                text = remember(direction) {
                    buildAnnotatedString {
                        append(departure)
                        append("\u00A0")
                        appendInlineContent(OFFER_SUMMARY_ROUND_TRIP_ICON_ID)
                        append(" ")
                        append(arrival)
                    }
                },
                modifier = modifier,
                inlineContent = remember {
                    // The map is remembered without keys because both the icon and the id are
                    // constants. InlineTextIcon yields the single id-to-content pair that the
                    // placeholder looks up.
                    mapOf(
                        InlineTextIcon(
                            Icons.arrow_2_left_right_outline,
                            OFFER_SUMMARY_ROUND_TRIP_ICON_ID,
                        )
                    )
                }
            )
        }

        is Direction.Simple -> Text(
            text = direction.title.resolve(),
            modifier = modifier,
        )
    }
}

@Composable
private fun OfferSummaryContent(
    state: OfferViewState,
    modifier: Modifier = Modifier,
    onBadgeClick: (OfferBadgeUiModel) -> Unit,
    onRouteConditionClick: (OfferRouteConditionUiModel) -> Unit,
    onAccommodationInfoClick: (AccommodationInfoUiModel) -> Unit,
    onAccommodationAddressClick: (() -> Unit)?,
    onAccommodationAddressLongClick: (() -> Unit)?,
    additionalContent: (@Composable () -> Unit)?,
) {
    // The layout is chosen by the runtime type of offerDetails, and its unwrapped value is passed
    // as that layout's state. Accommodation offers get the info and address callbacks. Transport
    // offers get the route condition callback instead.
    when (val offerDetails = state.offerDetails) {
        is OfferDetails.AccommodationOffer -> {
            AccommodationOfferDetails(
                state = offerDetails.viewState,
                modifier = modifier,
                onBadgeClick = onBadgeClick,
                onInfoClick = onAccommodationInfoClick,
                onAddressClick = onAccommodationAddressClick,
                onAddressLongClick = onAccommodationAddressLongClick,
                additionalContent = additionalContent,
            )
        }

        is OfferDetails.TransportOffer -> {
            TransportOfferDetails(
                routes = offerDetails.routes,
                modifier = modifier,
                onBadgeClick = onBadgeClick,
                onRouteConditionClick = onRouteConditionClick,
                content = additionalContent,
            )
        }
    }
}

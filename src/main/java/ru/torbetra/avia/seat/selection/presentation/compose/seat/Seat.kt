/*
 * Draws one seat of a seat map with Compose: an optional front slot stacked above a main slot,
 * both clickable unless the seat is unavailable. Tapping a slot reports the seat through
 * onSeatClicked and opens a persistent Material 3 tooltip anchored to it. The tooltip holds
 * SeatTooltip, whose buttons can confirm the seat or close the tooltip. The tooltip state is
 * shared by both slots: while it is visible they draw their selected look, just as when a
 * passenger is already assigned. IconOnSeat loads every seat icon from a URL and tints it.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.seat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.SeatSize
import ru.torbetra.avia.seat.selection.models.presentation.common.toUiColor
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatSlotUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SlotContent
import ru.torbetra.avia.seat.selection.presentation.compose.AviaSeatsSelectionTextStyles
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristicType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Tooltip
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuBrandButtonDefaults
import ru.torbetra.foundation.presentation.model.resolve

private const val TOOLTIP_BACKGROUND_ALPHA = 0.85f
private const val TOOLTIP_WIDTH_INCREASE_VALUE = 20

internal val defaultPadding = 8.dp
private val standardSeatWidth = 150.dp
private val extraSpaceSeatWidth = 300.dp
private val seatSlotPadding = 4.dp
private val tooltipButtonHeight = 32.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Seat(
    seatUiModel: SeatUiModel,
    onSeatClicked: (SeatUiModel) -> Unit,
    onSeatSelectedClick: (SeatUiModel) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // A persistent tooltip stays open until it is dismissed, so the passenger has time to use its
    // buttons.
    val tooltipState: TooltipState = rememberTooltipState(isPersistent = true)
    // Keyed on everything the lambda captures, so it is rebuilt only when one of them changes;
    // show() suspends, so it runs in the composition's coroutine scope.
    val onShowTooltip: () -> Unit = remember(onSeatClicked, seatUiModel, coroutineScope, tooltipState) {
        {
            onSeatClicked(seatUiModel)
            coroutineScope.launch {
                tooltipState.show()
            }
        }
    }
    val onCloseTooltip: () -> Unit = remember(tooltipState) { { tooltipState.dismiss() } }

    // Only seats whose alias type equals the UNAVAILABLE type name ignore clicks; any other value,
    // including unknown ones, leaves both slots clickable.
    val isOnClickEnabled = seatUiModel.seatAliasType != SeatCharacteristicType.UNAVAILABLE.typeName

    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            when {
                // Tooltip content exists only for a Main slot with Text content and a non-null
                // tooltip model; in every other case the tooltip is empty, although a click still
                // calls onSeatClicked and show().
                seatUiModel.mainSlot is SeatSlotUiModel.Main &&
                    seatUiModel.mainSlot.content is SlotContent.Text &&
                    seatUiModel.tooltip != null ->
                    Box(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The confirm action dismisses the tooltip before passing the seat to
                        // onSeatSelectedClick.
                        SeatTooltip(
                            title = seatUiModel.mainSlot.content.text.resolve(),
                            seatNumber = seatUiModel.seatPosition,
                            passengerName = seatUiModel.passenger?.name,
                            tooltip = seatUiModel.tooltip,
                            onCloseTooltip = onCloseTooltip,
                            onSeatSelectedClick = {
                                onCloseTooltip()
                                onSeatSelectedClick(seatUiModel)
                            }
                        )
                    }

                else -> Unit
            }
        },
        state = tooltipState
    ) {
        // The front slot is placed above the main slot, and both are pushed to the bottom of the
        // column.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (val slot = seatUiModel.frontSlot) {
                is SeatSlotUiModel.Front -> {
                    // isSelected reads tooltipState.isVisible, so the slot recomposes into its
                    // selected look while the tooltip is open and back out when it closes.
                    FrontSeatSlot(
                        isSelected = seatUiModel.passenger != null || tooltipState.isVisible,
                        front = slot,
                        onClick = onShowTooltip,
                        isClickEnabled = isOnClickEnabled
                    )
                }

                else -> Unit
            }

            when (val slot = seatUiModel.mainSlot) {
                is SeatSlotUiModel.Main -> {
                    MainSeatSlot(
                        isSelected = seatUiModel.passenger != null || tooltipState.isVisible,
                        main = slot,
                        onClick = onShowTooltip,
                        isClickEnabled = isOnClickEnabled
                    )
                }

                is SeatSlotUiModel.Empty -> {
                    // Draws nothing but takes the padded footprint of a MEDIUM seat, so a gap in a
                    // row still uses space.
                    EmptySeatSlot()
                }

                else -> Unit
            }
        }
    }
}

@Composable
private fun MainSeatSlot(
    isSelected: Boolean,
    isClickEnabled: Boolean,
    main: SeatSlotUiModel.Main,
    onClick: () -> Unit
) {
    // Padding comes before size and clip, so the padding stays outside the rounded shape, and the
    // background and click ripple are clipped to it.
    val modifier = Modifier
        .padding(seatSlotPadding)
        .size(main.size.size)
        .clip(RoundedCornerShape(main.size.roundedCorner))
    // A selected seat swaps both its background and its content for the selectedSlotContent icon;
    // an unselected one shows its own background and content.
    val backgroundColor = if (isSelected) {
        main.selectedSlotContent.image.selectedSeatBackgroundColor.resolve()
    } else {
        main.backgroundColor.resolve()
    }
    Box(
        modifier = modifier
            .background(backgroundColor)
            .clickable(enabled = isClickEnabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (isSelected) {
            IconOnSeat(
                image = main.selectedSlotContent.image,
                size = main.size
            )
        } else {
            MainSlotContent(
                main
            )
        }
    }
}

@Composable
private fun EmptySeatSlot() {
    Box(
        modifier = Modifier
            .padding(seatSlotPadding)
            .size(SeatSize.MEDIUM.size),
    )
}

@Composable
private fun MainSlotContent(
    main: SeatSlotUiModel.Main,
    modifier: Modifier = Modifier
) {
    // Text is drawn in Roboto 14 Medium with its own colour, Image becomes a tinted icon at the
    // seat's size, and Empty draws nothing.
    when (val content = main.content) {
        is SlotContent.Text -> {
            val style = AviaSeatsSelectionTextStyles.roboto14.copy(fontWeight = FontWeight.Medium)
            Text(
                modifier = modifier,
                text = content.text.resolve(),
                color = content.textColor.resolve(),
                style = style
            )
        }

        is SlotContent.Image -> {
            IconOnSeat(
                image = content.image,
                size = main.size,
                modifier = modifier
            )
        }

        SlotContent.Empty -> Unit
    }
}

@Composable
private fun FrontSeatSlot(
    isSelected: Boolean,
    isClickEnabled: Boolean,
    front: SeatSlotUiModel.Front,
    onClick: () -> Unit
) {
    // Only Image content is drawn; any other front content renders nothing and so cannot be
    // clicked.
    when (val content = front.content) {
        is SlotContent.Image -> {
            // The tint is the selected icon's selectedSeatBackgroundColor when selected, and the
            // slot's own image tint otherwise.
            val selectedTint = if (isSelected) {
                front.selectedSlotContent.image.selectedSeatBackgroundColor.resolve()
            } else {
                content.image.tint.resolve()
            }
            // The click area is the icon itself, because IconOnSeat adds its size after this
            // modifier.
            val modifier = Modifier.clickable(
                enabled = isClickEnabled,
                onClick = onClick
            )
            IconOnSeat(
                image = content.image,
                size = front.size,
                tint = selectedTint,
                modifier = modifier
            )
        }

        else -> Unit
    }
}

/**
 * The tint defaults to the model's own tint, and a tint colour filter is always applied, so the
 * icon is drawn in one solid colour.
 */
@Composable
fun IconOnSeat(
    image: IconOnSeatUiModel,
    size: SeatSize,
    tint: Color = image.tint.resolve(),
    modifier: Modifier = Modifier
) {
    // A null contentDescription means accessibility services skip the icon.
    AsyncImage(
        model = image.url,
        contentDescription = null,
        modifier = modifier.size(size.imageSize),
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun SeatTooltip(
    title: String?,
    seatNumber: String,
    passengerName: String?,
    tooltip: Tooltip,
    onSeatSelectedClick: () -> Unit,
    onCloseTooltip: () -> Unit
) {
    val color = tooltip.displayProps.accentColor.toUiColor().resolve()

    // Two passes: the description is composed and measured only to find a width, then the real
    // content is composed at that fixed width.
    SubcomposeLayout(modifier = Modifier) { constraints ->
        seatTooltipMeasure(
            tooltip, color, passengerName, onSeatSelectedClick, onCloseTooltip, seatNumber, title, this, constraints
        )
    }
}

/** Measures a seat tooltip: the description sets the width, then the main column is laid out at it */
@Suppress("LongParameterList")
internal fun seatTooltipMeasure(
    tooltip: Tooltip,
    standardColor: Color,
    firstAndLastName: String?,
    onSeatSelectedClick: () -> Unit,
    onCloseTooltip: () -> Unit,
    seatNumber: String,
    seatCost: String?,
    scope: SubcomposeMeasureScope,
    constraints: Constraints,
): MeasureResult = with(scope) {
        val descPlaceable = subcompose("description") {
            // This placeable is measured but never placed, so it affects only the width and is not
            // shown from this slot.
            SeatTooltipDescription(tooltip)
        }.first().measure(constraints)

        // Tooltip width follows the description, clamped between the standard and the extra-space width
        val constrainedWidth = max(descPlaceable.width, standardSeatWidth.roundToPx())
        val maxWidth = extraSpaceSeatWidth.roundToPx()
        val mainWidth = min(constrainedWidth, maxWidth)

        // Minimum and maximum width are both pinned to mainWidth, so the column is exactly that
        // wide whatever the incoming constraints allow.
        val mainPlaceable = subcompose("mainColumn") {
            SeatTooltipMainColumn(
                width = Ref.IntRef().apply { element = mainWidth.toDp().value.toInt() },
                tooltip = tooltip,
                standardColor = standardColor,
                firstAndLastName = firstAndLastName,
                onSeatSelectedClick = onSeatSelectedClick,
                onCloseTooltip = onCloseTooltip,
                seatNumber = seatNumber,
                seatCost = seatCost
            )
        }.first().measure(constraints.copy(minWidth = mainWidth, maxWidth = mainWidth))

        // The layout takes the main column's size, and the column is placed at the origin.
        layout(mainPlaceable.width, mainPlaceable.height) {
            mainPlaceable.place(0, 0)
        }
}

/**
 * A row of up to two buttons, cancel on the left and submit on the right, each shown only when the
 * display props ask for it.
 */
@Composable
internal fun TooltipButtons(
    props: Tooltip.DisplayProps,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Both buttons have weight 1, so two buttons split the width equally with defaultPadding
    // between them, and a single button fills the row; with neither flag set the row stays empty.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(defaultPadding, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        if (props.needCancelButton) {
            // The cancel button uses theme colours in place of the brand defaults that the submit
            // button keeps.
            TutuBrandButton(
                onClick = onCancelClick,
                colors = ButtonDefaults.buttonColors(
                    contentColor = TutuTheme.colors.curacao,
                    backgroundColor = TutuTheme.colors.coal
                ),
                size = TutuBrandButtonDefaults.largeSize(height = tooltipButtonHeight),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = defaultPadding),
                content = ComposableSingletonsSeatKt.lambda_1,
            )
        }

        if (props.needSubmitButton) {
            TutuBrandButton(
                onClick = onSubmitClick,
                size = TutuBrandButtonDefaults.largeSize(height = tooltipButtonHeight),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = defaultPadding),
                content = ComposableSingletonsSeatKt.lambda_2,
            )
        }
    }
}

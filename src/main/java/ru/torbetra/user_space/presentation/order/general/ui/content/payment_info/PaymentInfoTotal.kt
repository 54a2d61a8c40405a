/*
 * Renders the total row of an order's payment info, optionally as an accordion that reveals the
 * individual payment positions beneath it. PaymentInfoTotal resolves the title and chooses a
 * branch. Detailed stacks the same Total row, now with a toggle button, above an animated
 * positions block. The expanded flag is not stored here: the caller owns it and flips it from
 * onExpandedChange.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import kotlin.Pair

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

/**
 * This composable is stateless. Every tap only calls onExpandedChange, so the accordion opens only
 * when the caller passes a new isExpanded. The title is resolved to a String here, so the private
 * helpers never see TextUiModel.
 */
@Composable
internal fun PaymentInfoTotal(
    title: TextUiModel,
    paymentPositions: ImmutableList<ParamWithValueUiModel>?,
    isExpanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Without payment positions only the total row is shown, with no expand button
    if (paymentPositions != null) {
        // The modifier goes on the outer Column, so it shapes the header and the revealed
        // positions together rather than the header alone.
        Detailed(
            title = title.resolve(),
            paymentPositions = paymentPositions,
            isExpanded = isExpanded,
            onExpandedChange = onExpandedChange,
            modifier = modifier
        )
    } else {
        Total(
            title = title.resolve(),
            modifier = modifier
        )
    }
}

@Composable
private fun Detailed(
    title: String,
    paymentPositions: ImmutableList<ParamWithValueUiModel>,
    isExpanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both transitions are read from AccordionDefaults and handed to AnimatedVisibility below:
    // contentEnter when the block appears, contentExit when it leaves.
    val enterTransition = AccordionDefaults.contentEnter
    val exitTransition = AccordionDefaults.contentExit
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Total(
            title = title,
            rightAddon = {
                SecondaryIconButton(
                    onClick = onExpandedChange,
                    size = ButtonSize._200,
                ) {
                    // The icon receives the same isExpanded value that drives AnimatedVisibility,
                    // so the button's state and the visible content always match.
                    AccordionIcon(isExpanded, null)
                }
            }
        )
        // While hidden and not animating, the positions block is removed from composition. The
        // label only names this animation for tooling.
        AnimatedVisibility(
            visible = isExpanded,
            enter = enterTransition,
            exit = exitTransition,
            label = "Accordion"
        ) {
            PaymentPositionsBlockKite(paymentPositions)
        }
    }
}

/**
 * A single large Cell with the title in the accent style. rightAddon defaults to null, which gives
 * the plain row used when there are no payment positions.
 */
@Composable
private fun Total(
    title: String,
    modifier: Modifier = Modifier,
    rightAddon: (@Composable RowScope.() -> Unit)? = null,
) {
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Large,
        contrast = CellContrast.Large,
        addonSize = CellAddonSize.Small,
        rightAddon = rightAddon
    ) {
        PrimaryLabelValue(
            style = TypographyStyle.Accent,
            label = {
                Text(text = title)
            }
        )
    }
}

/**
 * The provider always supplies a non-null list, so this preview exercises only the Detailed
 * branch.
 */
@Composable
private fun PaymentInfoTotalPreview(
    @PreviewParameter(PaymentInfoHeaderProvider::class) data: Pair<TextUiModel, ImmutableList<ParamWithValueUiModel>>
) {
    val (title, positions) = data
    // Holding the state in remember lets the toggle work in an interactive preview. Starting at
    // true shows the positions on first render.
    var isExpanded by remember { mutableStateOf(true) }
    PaymentInfoTotal(
        title = title,
        paymentPositions = positions,
        isExpanded = isExpanded,
        onExpandedChange = { isExpanded = !isExpanded }
    )
}

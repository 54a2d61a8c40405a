/*
 * Wraps a call to TextFieldWithTooltip in a composable lambda, so a text field with its optional
 * error tooltip can be handed over as slot content. Every argument is captured when the factory
 * runs and is forwarded unchanged each time the lambda is composed.
 */
package ru.torbetra.new_search.presentation.ui.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.tooltip.TipPosition
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

/**
 * The lambda keeps no state of its own, so new field values only appear after a new lambda is
 * built from them.
 */
@Suppress("FunctionName")
private fun TextFieldWithTooltipLambda(
    modifier: Modifier,
    tooltip: SearchFormViewState.Field.Error.Tooltip?,
    onTooltipDismiss: () -> Unit,
    label: TextUiModel?,
    text: TextUiModel?,
    hasError: Boolean,
    shape: CornerBasedShape,
    tooltipPosition: TipPosition,
    isTooltipEnabled: Boolean,
    weightModifier: Modifier,
    onForwardDateClick: () -> Unit,
): @Composable () -> Unit = {
    TextFieldWithTooltip(
        modifier = modifier,
        tooltip = tooltip,
        onTooltipDismiss = onTooltipDismiss,
        label = label,
        text = text,
        hasError = hasError,
        shape = shape,
        tooltipPosition = tooltipPosition,
        isTooltipEnabled = isTooltipEnabled,
        weightModifier = weightModifier,
        onForwardDateClick = onForwardDateClick,
    )
}

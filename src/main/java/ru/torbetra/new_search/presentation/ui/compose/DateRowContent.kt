/*
 * Builds the date row of a combined form group, with forward-date and return-date fields side by
 * side, each given equal share through weight(1f). The forward field goes through
 * TextFieldWithTooltip and takes its shape from the shared counter. The return field is composed
 * inline and holds a local copy of its text, so the clear button can blank it at once.
 */
package ru.torbetra.new_search.presentation.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.formgroup.CombinedFormGroupRowScope
import ru.torbetra.kite.input.Clear
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.textfield.TextField
import ru.torbetra.kite.tooltip.TipPosition
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

@Suppress("FunctionName")
internal fun DateRowContent(
    fields: SearchFormViewState.FormGroupFields,
    index: Ref.IntRef,
    onTooltipDismiss: () -> Unit,
    onForwardDateClick: () -> Unit,
    onReturnDateClick: () -> Unit,
    onReturnDateClearClick: () -> Unit,
): @Composable (CombinedFormGroupRowScope.() -> Unit) = dateRow@{
    val modifier = Modifier.fillMaxWidth()

    TextFieldWithTooltip(
        modifier = modifier,
        label = fields.dates.forward.label,
        text = fields.dates.forward.text,
        hasError = fields.dates.forward.error != null,
        shape = itemShape(index = index.element, totalItems = fields.fieldsCount),
        tooltip = fields.dates.forward.error?.tooltip,
        tipPosition = TipPosition.Start,
        isTooltipVisible = true,
        tooltipModifier = Modifier.weight(1f),
        onClick = onForwardDateClick,
        onTooltipDismiss = onTooltipDismiss,
    )

    // The row is composed only when the return date field exists
    val backward = fields.dates.backward ?: return@dateRow
    val returnDateText = backward.text?.resolve().orEmpty()
    val textState = remember(returnDateText) {
        // Keyed on the resolved text, so a new value from the state replaces the local copy, while
        // unchanged text keeps it across recompositions.
        mutableStateOf(returnDateText)
    }
    SearchFormTooltip(
        tooltip = backward.error?.tooltip,
        anchored = false,
        tipPosition = TipPosition.End,
        onDismiss = onTooltipDismiss,
        modifier = Modifier.weight(1f)
    ) {
        // Uses the shape for item 1 of 2, which is independent of the shared counter that the
        // forward field reads.
        TextField(
            text = textState.value,
            label = { Text(text = backward.label.resolve()) },
            onClick = onReturnDateClick,
            control = {
                Clear(
                    onClick = remember(textState, onReturnDateClearClick) {
                        {
                            // Blanked before the callback runs, so the field shows empty
                            // immediately. If the state text then stays the same, the remember key
                            // is unchanged and the blank remains.
                            textState.value = ""
                            onReturnDateClearClick()
                        }
                    },
                    showWithoutFocus = true,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            hasError = backward.error != null,
            shape = itemShape(index = 1, totalItems = 2),
        )
    }
}

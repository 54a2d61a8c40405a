/*
 * Shows a read-only suggestion field whose text lives in local Compose state seeded from the
 * model. Tapping the field reports the model's uuidElement through callbacks. A clear control
 * appears only while the text is not blank. Clearing empties the local state and then notifies
 * callbacks, which also switches the label resource.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.UUID
import ru.torbetra.bdui.R
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.kite.input.Clear
import ru.torbetra.kite.input.InputControlScope
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.textfield.TextField

/**
 * Composable для SuggestField.
 *
 * Является полем только для чтения с кнопкой для очищения поля
 *
 */
@Composable
fun SuggestField(
    model: SuggestFieldUiModel,
    modifier: Modifier = Modifier,
    callbacks: Callbacks,
) {
    // Remember keyed on model.text seeds the state, turning a null model.text into "". A later model
    // with new text resets it.
    val inputState = remember(model.text) { mutableStateOf(model.text.orEmpty()) }

    // Whitespace-only text such as "  " counts as blank, so endControl gets null and no clear
    // button is drawn.
    val onClear: (@Composable InputControlScope.() -> Unit)? = if (inputState.value.isNotBlank()) {
        {
            val onClickClear = remember(callbacks, inputState) {
                {
                    // Emptying the state first makes the next recomposition drop the clear control
                    // and switch the label.
                    inputState.value = ""
                    callbacks.onClearSuggestField()
                }
            }

            Clear(onClick = onClickClear)
        }
    } else {
        null
    }

    // Keyed on model so that a new model rebuilds the lambda with its own uuidElement.
    val onClick = remember(callbacks, model) {
        { callbacks.onClickOnSuggestField(model.uuidElement) }
    }

    TextField(
        text = inputState.value,
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        label = {
            Text(
                text = stringResource(
                    if (inputState.value.isBlank()) {
                        R.string.bdui_from_anywhere
                    } else {
                        R.string.bdui_from
                    }
                )
            )
        },
        control = onClear,
    )
}

@Composable
fun SuggestFieldPreview() {
    // Null text gives the blank-state label and no clear control.
    SuggestField(
        model = SuggestFieldUiModel(UUID.randomUUID(), UUID.randomUUID(), null),
        callbacks = CallbackStub(),
    )
}

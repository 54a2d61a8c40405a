/*
 * Turns a TextUiModel error into a left-aligned Text slot, resolving the model to a string only
 * when the lambda is composed.
 */
package ru.torbetra.new_search.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

@Suppress("FunctionName")
internal fun ErrorText(
    error: TextUiModel,
): @Composable () -> Unit = {
    Text(
        text = error.resolve(),
        textAlign = TextAlign.Left,
    )
}

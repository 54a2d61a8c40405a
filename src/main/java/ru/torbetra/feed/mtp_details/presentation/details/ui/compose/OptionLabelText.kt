/*
 * Builds a composable that shows resolved label text, given weight 1f within a label-value list
 * scope.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.text.Text

internal fun OptionLabelText(
    model: TextUiModel,
    scope: LabelValueListScope,
): @Composable () -> Unit = {
    Text(
        text = model.resolve(),
        modifier = with(scope) {
            // Modifier.weight is called with scope as receiver, which is why the with block wraps
            // it.
            Modifier.weight(1f)
        },
    )
}

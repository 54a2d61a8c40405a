/*
 * Wraps the kite SecondaryButton as a full-width button that shows one plain text label and passes
 * the click callback through unchanged.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

@Composable
internal fun GeneralSecondaryButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the caller's other modifiers still
    // apply.
    SecondaryButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        content = {
            PrimaryLabelValue(
                label = { Text(label) }
            )
        },
    )
}

/*
 * Draws a brand-styled button at least 56dp tall that turns off while inProgress is true and
 * passes its colors, title and progress flag to ButtonContent.
 */
package ru.torbetra.wallet.solution.ui.base.view.button

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults

@Composable
fun ProceedButton(
    modifier: Modifier = Modifier,
    title: String,
    inProgress: Boolean = false,
    onClick: () -> Unit,
) {
    // Read once so the button and its content use the same palette.
    val colors = TutuButtonDefaults.brandButtonColors()
    TutuBrandButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 56.dp),
        enabled = !inProgress,
        colors = colors,
    ) {
        ButtonContent(
            colors = colors,
            title = title,
            inProgress = inProgress,
        )
    }
}

/*
 * Draws an extra-large filled button that is disabled while in progress and hands its colour set
 * to ButtonContent.
 */
package ru.torbetra.wallet.solution.ui.base.view.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton

@Composable
fun FinishButton(
    modifier: Modifier = Modifier,
    title: String,
    inProgress: Boolean = false,
    onClick: () -> Unit
) {
    // The colours are read once so that the button and its spinner use the same set.
    val colors = TutuButtonDefaults.filledButtonColors()
    TutuFilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = !inProgress,
        size = TutuButtonDefaults.extraLargeSize(),
        colors = colors
    ) {
        ButtonContent(
            colors = colors,
            title = title,
            inProgress = inProgress
        )
    }
}

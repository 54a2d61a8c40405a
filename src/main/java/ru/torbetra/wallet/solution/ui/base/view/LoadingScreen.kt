/*
 * Shows a circular loading indicator in the theme's curacao colour, centred in a box whose size
 * comes from the caller's modifier.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.TutuTheme

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The child's own Center alignment overrides the box's TopStart alignment.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = TutuTheme.colors.curacao
        )
    }
}

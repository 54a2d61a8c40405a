/*
 * Draws Material snackbars as dark, rounded, full-width cards that can be tapped.
 * WalletSnackbarHost passes each snackbar that the host state shows to SnackbarContent, which
 * draws its message.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

/**
 * Tapping dismisses the current snackbar by default. A caller-supplied onClick replaces that
 * behaviour entirely. Only the message text is shown, so any action label is not drawn.
 */
@Composable
fun WalletSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { hostState.currentSnackbarData?.dismiss() }
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier
    ) { data ->
        SnackbarContent(
            message = data.message,
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 20.dp)
                .fillMaxWidth(),
            onClick = onClick
        )
    }
}

@Composable
private fun SnackbarContent(
    message: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. Clip comes before background so the colour follows the rounded
    // corners. Clickable comes before padding so the whole card, including its inner padding,
    // takes taps, while the caller's outer margin does not.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color = WalletColors.darkShadow)
            .clickable(onClick = onClick)
            .padding(start = 12.dp, top = 13.dp, end = 12.dp, bottom = 15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = message,
            color = TutuTheme.colors.icecream,
            style = TutuTextStyles.roboto15,
        )
    }
}

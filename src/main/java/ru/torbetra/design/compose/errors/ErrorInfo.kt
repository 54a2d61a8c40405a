/*
 * Full-screen error states of the first-generation design system: no internet and an unknown
 * error, each with a button that retries. They draw the kite status blocks.
 */
package ru.torbetra.design.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.statusblock.NoInternetStatusBlock
import ru.torbetra.kite.statusblock.UnknownErrorStatusBlock

@Composable
fun ErrorInfoNoInternet(
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NoInternetStatusBlock(onButtonClick = onTryAgain, modifier = modifier)
}

@Composable
fun ErrorInfoUnknown(
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    UnknownErrorStatusBlock(onButtonClick = onTryAgain, modifier = modifier)
}

/*
 * Shows a full-screen loader with the shared loading title, centered in a box that tests can find
 * by the "loading_screen" tag. LoadingScreen puts the plain content inside the order screen
 * scaffold, with a back action and a disabled button. The two content functions differ only in
 * which loader layout they draw.
 */
package ru.torbetra.user_space.presentation.base.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderScreenScaffold
import ru.torbetra.user_space.ui.R

@Composable
fun LoadingScreen(
    onBackClick: () -> Unit
) {
    // The scaffold gets ClickableButtonState.Disabled, so its button stays disabled for as long as
    // this screen is shown.
    OrderScreenScaffold(
        onBackClick = onBackClick,
        helpButtonState = ClickableButtonState.Disabled,
        content = {
                LoadingScreenContent()
        }
    )
}

@Composable
fun LoadingScreenContent(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .testTag("loading_screen")
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoaderLayout(
            title = TextResource(R.string.ussn_loading_title)
        )
    }
}

@Composable
fun LoadingScreenContentKite(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .testTag("loading_screen")
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // This is the only difference from LoadingScreenContent: the loader is drawn by
        // LoaderLayoutKite instead of LoaderLayout.
        LoaderLayoutKite(
            title = TextResource(R.string.ussn_loading_title)
        )
    }
}

/*
 * Wraps order screen content in a Material 3 Scaffold whose top bar is OrderScreenTopAppBar, given
 * the back handler and help button state, over the theme's icecream_0d7 color.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState

@Composable
fun OrderScreenScaffold(
    onBackClick: () -> Unit,
    helpButtonState: ClickableButtonState,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content lambda receives the Scaffold's inner padding and should apply it so it does not
    // draw under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { OrderScreenTopAppBar(onBackClick, helpButtonState) },
        containerColor = TutuTheme.colors.icecream_0d7,
        content = content,
    )
}

/*
 * Wraps Kite's MainLayout for the order screen and sets the Kite style to onWhite for everything
 * inside. The top bar, optional bottom bar, modifier and content are passed through unchanged.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.mainlayout.MainLayout

@Composable
fun OrderScreenMainLayout(
    topBar: @Composable () -> Unit,
    bottomBar: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Everything below, including both bars and the content, reads LocalStyle as Style.onWhite.
    CompositionLocalProvider(
        LocalStyle provides Style.OnWhite,
    ) {
        // contentColor is fixed to the theme's contentNeutralPrimary. A null bottomBar is passed
        // through as null.
        MainLayout(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            contentColor = KiteTheme.colors.contentNeutralPrimary,
            content = content,
        )
    }
}

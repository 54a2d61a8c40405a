/*
 * Holds a RowScope composable that draws the passport icon, tinted with the theme's primary
 * neutral content color.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * With a null contentDescription, the icon has no accessibility label.
 */
internal val ComposableSingletonsGeneralPassengerInfoBlockKt1: @Composable RowScope.() -> Unit = {
            Icon(
                Icons.passport,
                tint = KiteTheme.colors.contentNeutralPrimary,
                contentDescription = null,
            )
        }

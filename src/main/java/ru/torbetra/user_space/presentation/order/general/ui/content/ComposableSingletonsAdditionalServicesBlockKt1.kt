/*
 * Holds a RowScope composable that draws the small right-pointing angle arrow, tinted with the
 * theme's secondary neutral content color.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * A null contentDescription marks the arrow as decorative for accessibility.
 */
internal val ComposableSingletonsAdditionalServicesBlockKt1: @Composable RowScope.() -> Unit = {
            Icon(
                Icons.angle_arrow_small_right_outline,
                contentDescription = null,
                tint = KiteTheme.colors.contentNeutralSecondary,
            )
        }

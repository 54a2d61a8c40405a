/*
 * Draws the left-pointing angle arrow with material Icon, which takes a painter from
 * rememberPainter on the kit icon rather than an image vector.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal val ComposableSingletonsOrderScreenTopAppBarKt2: @Composable () -> Unit = {
        Icon(
            painter = Icons.angle_arrow_left_outline.rememberPainter(),
            contentDescription = null,
        )
    }

/*
 * Holds fixed composable lambdas for the rooms screen: one title text and three icon slots. Each
 * is held once as a property of a singleton object, so every use shares one lambda instance. None
 * takes parameters, so what they draw depends only on resources and the current theme.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

// Shared composable lambdas used by the rooms screen.
@Suppress("ClassName")
internal object `ComposableSingletons$RoomsScreenKt` {
    /**
     * Title text from R.string.fddh_rooms; the explicit 18.sp fontSize argument overrides the font
     * size carried by directBold17.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.fddh_rooms),
            fontSize = 18.sp,
            style = TutuTextStyles.directBold17,
        )
    }

    /**
     * Left arrow icon with a null contentDescription, so accessibility services get no label for
     * it; with no tint given, Icon uses its default tint.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.angle_arrow_left_outline),
            contentDescription = null,
        )
    }

    /**
     * Three-dot icon tinted with blackberry, read from TutuTheme each time it composes so it
     * follows the active theme.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.dot_3_connected_outline),
            contentDescription = null,
            tint = TutuTheme.colors.blackberry,
        )
    }

    /**
     * Percentage badge icon tinted kiwi; like the other icons, it has no content description.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.badge_percentage_sign),
            contentDescription = null,
            tint = TutuTheme.colors.kiwi,
        )
    }
}

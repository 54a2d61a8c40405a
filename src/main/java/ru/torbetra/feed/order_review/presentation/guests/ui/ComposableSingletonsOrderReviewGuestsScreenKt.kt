/*
 * Keeps the guests screen's fixed Compose content as properties of one object. Each property
 * therefore holds the same lambda instance every time it is passed, instead of a fresh one per
 * call.
 */
package ru.torbetra.feed.order_review.presentation.guests.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.common.presentation.ui.CenterAppBarTitlePaddingModifier
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

// Composable lambdas shared by the guests screen: continue button label, app bar title and back icon.
object ComposableSingletonsOrderReviewGuestsScreenKt {
    /**
     * The receiver is RowScope, so this lambda can only be used where the content is laid out in a
     * row, such as a button's content slot. It shows the localized continue label.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.fdor_continue))
    }

    /**
     * The shared app-bar padding modifier and center alignment place the step label in the middle
     * of the bar.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.fdor_guests_screen_step),
            modifier = CenterAppBarTitlePaddingModifier,
            color = TutuTheme.colors.coal,
            style = TutuTextStyles.headerS,
            textAlign = TextAlign.Center
        )
    }

    /**
     * contentDescription is null, so accessibility services get no spoken label of its own for
     * this back icon.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.angle_arrow_left_outline),
            contentDescription = null
        )
    }
}

/*
 * Holds three composable lambdas as fields of a singleton object, so each is built once and reused
 * wherever it is passed: a localized continue label for a row slot, a centered header title for
 * the mark step, and a cross icon.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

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

internal object ComposableSingletonsOrderReviewMarkScreen {
    /**
     * The RowScope receiver lets this be passed where row content is expected, such as a button's
     * content slot.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.fdor_continue),
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.fdor_mark_screen_step),
            modifier = CenterAppBarTitlePaddingModifier,
            color = TutuTheme.colors.coal,
            textAlign = TextAlign.Center,
            style = TutuTextStyles.headerS,
        )
    }

    /**
     * contentDescription is null, so the icon itself gives accessibility services no label.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null,
        )
    }
}

/*
 * Holds two composable lambdas as static singletons: lambda1 shows the preorder error button's
 * text inside a row, and lambda2 draws the cross outline icon with no content description. Because
 * both are created once, every caller shares the same instances.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.feed.solution.R
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal object ComposableSingletonsTrainTicketsPreorderScreenKt {

    @JvmStatic
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.fdsn_feed_train_offer_v2_preorder_error_button))
    }

    @JvmStatic
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null
        )
    }
}

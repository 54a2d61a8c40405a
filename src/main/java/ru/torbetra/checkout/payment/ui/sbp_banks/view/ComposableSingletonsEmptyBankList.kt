/*
 * Holds shared composable lambdas for the empty bank list state: the second lambda draws the plain
 * magnifier icon from the first as the content of a size _900 RichIcon, centered horizontally in
 * its Column.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons

internal object ComposableSingletonsEmptyBankList {
    /**
     * Passes null as the second Icon argument, and stays one stored value, so RichIcon always
     * receives the same lambda instance.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.magnifier_outline,
            null
        )
    }

    // Centered magnifier icon for the empty bank list status block.
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        RichIcon(
            ComposableSingletonsEmptyBankList.`lambda-1`,
            Modifier.align(Alignment.CenterHorizontally),
            size = RichIconSize._900,
            backgroundColor = KiteTheme.colors.overlayNeutral,
            contentColor = KiteTheme.colors.contentNeutralPrimary
        )
    }
}

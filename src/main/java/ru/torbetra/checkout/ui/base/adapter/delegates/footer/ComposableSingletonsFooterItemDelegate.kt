/*
 * Holds three composable lambdas as single shared instances. The second one runs the first, the
 * hotels promo banner, inside TutuTheme. The third shows a CashbackWidget with empty texts and an
 * action that does nothing.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import androidx.compose.runtime.Composable
import ru.torbetra.checkout.ui.base.widget.HotelsPromoBanner
import ru.torbetra.checkout.ui.feature.payment_method.view.CashbackWidget
import ru.torbetra.design.compose.TutuTheme

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsFooterItemDelegate {
    val `lambda-1`: @Composable() (() -> Unit) = {
        HotelsPromoBanner()
    }

    val `lambda-2`: @Composable() (() -> Unit) = {
        TutuTheme {
            `lambda-1`()
        }
    }

    val `lambda-3`: @Composable() (() -> Unit) = {
        CashbackWidget(
            title = "",
            actionTitle = "",
            onWidgetActionClickListener = {}
        )
    }
}

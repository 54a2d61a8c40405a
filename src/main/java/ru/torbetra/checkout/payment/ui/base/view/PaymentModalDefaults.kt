/*
 * Shared size and color for payment modals. The background color comes from KiteTheme, so it can
 * be read only during composition.
 */
package ru.torbetra.checkout.payment.ui.base.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.KiteTheme

internal object PaymentModalDefaults {

    val topPadding: Dp = Dp(76f)

    val backgroundColor: Color
        @Composable get() = KiteTheme.colors.mainLayout
}

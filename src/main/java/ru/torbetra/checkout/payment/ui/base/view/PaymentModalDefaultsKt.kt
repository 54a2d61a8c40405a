/*
 * Sets a payment modal's height so that the top padding's worth of the screen height is left free
 * above it.
 */
@file:JvmName("PaymentModalDefaultsKt")

package ru.torbetra.checkout.payment.ui.base.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

@Composable
internal fun Modifier.paymentModalHeight(): Modifier {
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // The fraction applies to the incoming max height. For example, on an 800 dp screen, (800 -
    // 76) / 800 = 0.905.
    return fillMaxHeight(
        fraction = (screenHeight - PaymentModalDefaults.topPadding.value) / screenHeight,
    )
}

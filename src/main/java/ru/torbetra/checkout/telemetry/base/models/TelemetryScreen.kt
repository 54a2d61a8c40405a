/*
 * Lists telemetry screen values and converts UI Screen values into them; the checkout crash sender
 * also reads paramValue from here.
 */
package ru.torbetra.checkout.telemetry.base.models

import ru.torbetra.checkout.ui.base.model.VisibleSource.Screen

enum class TelemetryScreen(
    val paramValue: String,
) {
    CART("cart"),
    VOYAGERS("voyagers"),
    CONFIRM("confirm"),
    PAYMENT("payment"),
    FAIL("fail"),
    SUCCESS("success"),
    ;

    companion object {

        /**
         * PAYMENT_FAIL and PAYMENT_SUCCESS shorten to FAIL and SUCCESS, and the when must cover
         * every Screen constant.
         */
        fun create(screen: Screen): TelemetryScreen {
            return when (screen) {
                Screen.CART -> CART
                Screen.VOYAGERS -> VOYAGERS
                Screen.CONFIRM -> CONFIRM
                Screen.PAYMENT -> PAYMENT
                Screen.PAYMENT_FAIL -> FAIL
                Screen.PAYMENT_SUCCESS -> SUCCESS
            }
        }
    }
}

/*
 * Maps the checkout UI's visible screen to the page value that user-way analytics sends, with each
 * constant holding its wire string in paramValue.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.ui.base.model.VisibleSource

enum class UserWayPage(
    val paramValue: String,
) {
    CART(paramValue = "checkout_cart"),
    PASSENGERS(paramValue = "checkout_passengers"),
    FINAL(paramValue = "checkout_final"),
    SUCCESS(paramValue = "checkout_success"),
    BILLING(paramValue = "checkout_billing"),
    FAIL(paramValue = "checkout_fail"),
    ;

    companion object {
        /**
         * The when has no else, so a new Screen constant breaks compilation until it is mapped
         * here. Names differ on both sides, for example VOYAGERS reports as PASSENGERS and CONFIRM
         * as FINAL.
         */
        fun create(screen: VisibleSource.Screen): UserWayPage =
            when (screen) {
                VisibleSource.Screen.CART -> CART
                VisibleSource.Screen.VOYAGERS -> PASSENGERS
                VisibleSource.Screen.CONFIRM -> FINAL
                VisibleSource.Screen.PAYMENT_SUCCESS -> SUCCESS
                VisibleSource.Screen.PAYMENT -> BILLING
                VisibleSource.Screen.PAYMENT_FAIL -> FAIL
            }
    }
}

/*
 * Every entry shares the key page and differs only in its value, so one enum covers the checkout
 * screen reported with any UserWayEvent.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Значение экрана, на котором произошло событие
 */
internal enum class PageUserWayParam(
    private val stringValue: String
) : UserWayEvent.Param {

    CART("checkout_cart"),
    PASSENGERS("checkout_passengers"),
    FINAL("checkout_final"),
    SUCCESS("checkout_success"),
    BILLING("checkout_billing"),
    FAIL("checkout_fail");

    override val key: String = "page"

    override val value = stringValue.analyticsParam

    companion object {
        /**
         * Exhaustive when with no else, so a new VisibleSource.Screen entry won't compile until
         * mapped; note VOYAGERS reports checkout_passengers and CONFIRM reports checkout_final.
         */
        fun create(screen: VisibleSource.Screen): PageUserWayParam = when (screen) {
            VisibleSource.Screen.CART -> CART
            VisibleSource.Screen.VOYAGERS -> PASSENGERS
            VisibleSource.Screen.CONFIRM -> FINAL
            VisibleSource.Screen.PAYMENT -> BILLING
            VisibleSource.Screen.PAYMENT_SUCCESS -> SUCCESS
            VisibleSource.Screen.PAYMENT_FAIL -> FAIL
        }
    }
}

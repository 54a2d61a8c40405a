/*
 * Turns payment-option analytics inputs into fixed element-name user-way parameters, each wrapping
 * a constant string as an AnalyticsParam.String. The two companion factories are the intended
 * entry points: one maps a PaymentOption.Type and the other maps an applied flag. Both always
 * return one of the four singleton objects, so callers never build new instances.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway.param

import ru.torbetra.checkout.analytics.base.userway.parameter.ElementNameUserWayParam
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

sealed class PaymentOptionElementNameUserWayParam(override val value: AnalyticsParam.String) : ElementNameUserWayParam(value) {

    data object AutoPayLater : PaymentOptionElementNameUserWayParam("auto_pay_later".getAnalyticsParam())
    data object PayNow : PaymentOptionElementNameUserWayParam("pay_now".getAnalyticsParam())
    data object On : PaymentOptionElementNameUserWayParam("on".getAnalyticsParam())
    data object Off : PaymentOptionElementNameUserWayParam("off".getAnalyticsParam())

    companion object {
        fun from(paymentOptionType: PaymentOption.Type): PaymentOptionElementNameUserWayParam {
            // This `when` is an expression with no else branch, so adding a PaymentOption.Type
            // constant stops compilation here until it gets its own mapping.
            return when (paymentOptionType) {
                PaymentOption.Type.PAY_NOW -> PayNow
                PaymentOption.Type.AUTO_PAY_LATER -> AutoPayLater
            }
        }

        /**
         * Maps true to On and false to Off, no matter which option the flag belongs to.
         */
        fun from(isApplied: Boolean): PaymentOptionElementNameUserWayParam {
            return when (isApplied) {
                true -> On
                false -> Off
            }
        }
    }
}

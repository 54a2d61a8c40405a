/*
 * Builds the options_available parameter of a UserWayEvent as a string array, either from UI
 * payment option types or from the keys of a PaymentMethods map, turning each entry into its
 * UserWay model and taking its paramValue. The private constructor means every instance comes from
 * one of these mappings or the fixed tutu-points list.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentOption
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Доступные способы оплаты.
 */
internal class OptionsAvailableUserWayParam private constructor(
    override val value: AnalyticsParam.StringArray,
) : UserWayEvent.Param {
    override val key = "options_available"

    companion object {
        /**
         * Order and duplicates of the input are kept, since only map is applied; an empty list
         * yields an empty array.
         */
        fun create(paymentOptionTypes: List<PaymentOption.Type>): OptionsAvailableUserWayParam = OptionsAvailableUserWayParam(
            value = paymentOptionTypes
                .map { UserWayPaymentOption.create(it) }
                .map { it.paramValue }
                .analyticsParam
        )

        /**
         * Only the map keys are read, so the values are ignored and the array follows the map's
         * key order.
         */
        fun create(paymentMethods: PaymentMethods): OptionsAvailableUserWayParam = OptionsAvailableUserWayParam(
            value = paymentMethods
                .methods
                .keys
                .map { UserWayPaymentType.create(it) }
                .map { it.paramValue }
                .analyticsParam
        )

        val payWithTutuPoints = OptionsAvailableUserWayParam(
            value = listOf("pay_with_tutu_points").analyticsParam
        )
    }
}

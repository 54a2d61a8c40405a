/*
 * Turns an upsale's service options into an int-array analytics parameter under the
 * upsales_prices_list key, holding each priced option's total amount.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.param

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class UpsalesPricesListUserWayParam private constructor(
    override val value: AnalyticsParam.IntArray
) : UserWayEvent.Param {

    companion object {

        /**
         * Amounts are converted with toInt; for example, three options with totals 100, none and
         * 250 give [100, 250], two entries for three options.
         */
        fun create(upsale: Upsale): UpsalesPricesListUserWayParam {

            // Options without a total price are skipped
            val array = upsale
                .serviceOptions
                .mapNotNull { option -> option.priceDetails.price.total?.amount?.toInt() }
                .getAnalyticsParam()

            return UpsalesPricesListUserWayParam(array)
        }
    }

    override val key: String = "upsales_prices_list"
}

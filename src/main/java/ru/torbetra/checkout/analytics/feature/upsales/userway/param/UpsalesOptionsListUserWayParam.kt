/*
 * Turns an upsale's service options into a string-array analytics parameter under the
 * upsales_options_list key, with one analytics name per option in option order.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.param

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The constructor is private, so instances come only from create.
 */
internal class UpsalesOptionsListUserWayParam private constructor(
    override val value: AnalyticsParam.StringArray
) : UserWayEvent.Param {

    companion object {
        fun create(upsale: Upsale): UpsalesOptionsListUserWayParam {
            val array = upsale
                .serviceOptions
                .map { option -> option.analyticsName.value }
                .analyticsParam

            return UpsalesOptionsListUserWayParam(array)
        }
    }

    override val key: String = "upsales_options_list"
}

/*
 * Names the user-data block an analytics event concerns: buyer, passenger or guest, each a
 * singleton.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal sealed class UserDataBlockUserWayParam(value: AnalyticsParam.String) : BlockUserWayParam(value) {

    data object Buyer : UserDataBlockUserWayParam("buyer".getAnalyticsParam())

    data object Passenger : UserDataBlockUserWayParam("passenger".getAnalyticsParam())

    data object Guest : UserDataBlockUserWayParam("guest".getAnalyticsParam())

    companion object {

        /**
         * Hotels give Guest and transport gives Passenger; the when has no else branch, so a new
         * Product subtype will not compile until it is mapped here.
         */
        fun createVoyager(product: Product): UserDataBlockUserWayParam {
            return when (product) {
                is Product.Hotels -> Guest
                is Product.Transport -> Passenger
            }
        }
    }
}

/*
 * Derives the order type parameter from the screen type: the common params overload reads
 * orderScreenType and delegates to the OrderScreenType overload, which maps each screen constant
 * to the order type constant of the same name.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

internal fun AnalyticOrderCommonParams.asUserWayOrderType(): OrderTypeUserWayParam {
    return orderScreenType.asUserWayOrderType()
}

internal fun OrderScreenType.asUserWayOrderType(): OrderTypeUserWayParam {
    return when (this) {
        OrderScreenType.HOTEL -> OrderTypeUserWayParam.HOTEL
        OrderScreenType.BUS -> OrderTypeUserWayParam.BUS
        OrderScreenType.AVIA -> OrderTypeUserWayParam.AVIA
        OrderScreenType.TRAIN -> OrderTypeUserWayParam.TRAIN
    }
}

/*
 * Defines the order loaded event under the fixed name "UserSpace.OrderDetails.Loaded", with a
 * parameter map built from three typed params.
 */
package ru.torbetra.user_space.analytics.appmetrica.event

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.user_space.analytics.appmetrica.param.OrderPackIdAppMetricaParam
import ru.torbetra.user_space.analytics.appmetrica.param.OrderStatusAppMetricaParam
import ru.torbetra.user_space.analytics.appmetrica.param.OrderTypeAppMetricaParam

/**
 * The three keys are "order_type", "order_status" and "orderpack_id", so mapOf keeps all three
 * entries and none overwrites another.
 */
class OrderLoadedAppMetricaEvent(
    orderType: OrderTypeAppMetricaParam,
    orderStatus: OrderStatusAppMetricaParam,
    orderPackId: OrderPackIdAppMetricaParam,
) : AbsAppMetricaEvent(
    "UserSpace.OrderDetails.Loaded",
    params = mapOf(
        orderType.paramValuePair,
        orderStatus.paramValuePair,
        orderPackId.paramValuePair
    )
)

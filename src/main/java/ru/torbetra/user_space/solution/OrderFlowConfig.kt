/*
 * Pairs an order id with an app type; the private constructor keeps creation inside this class.
 */
package ru.torbetra.user_space.solution

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.AppType

data class OrderFlowConfig private constructor(
    val id: OrderId,
    val appType: AppType,
) {
    @JvmInline
    value class OrderId(val value: String)

    companion object {
        operator fun invoke(orderId: OrderId, appType: AppType): OrderFlowConfig = OrderFlowConfig(id = orderId, appType = appType)
    }
}

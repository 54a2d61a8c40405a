/*
 * Bundles the order fields shared by order analytics events into read-only values set once at
 * construction. As a plain class rather than a data class, instances compare by identity.
 */
package ru.torbetra.user_space.analytics.common.model

import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

class AnalyticOrderCommonParams(
    val orderScreenType: OrderScreenType,
    val analyticOrderStatus: AnalyticOrderStatus,
    val orderPackId: String,
    val orderId: AnalyticOrderId,
    val isOfflineMode: Boolean
)

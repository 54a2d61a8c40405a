/*
 * Sends one analytics page event when an order-details screen opens, tagged with the entry source,
 * the product kind and a product-specific order identifier. sendUserSpaceOpenEvent builds the
 * parameter map and hands it to the injected Analytics, using getOrderTypeParam for the shared
 * order_type entry. As a singleton, one instance serves every caller.
 */
package ru.torbetra.userspace.integration.analytics

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.userspace.integration.contract.UserSpaceEventSource
import ru.torbetra.userspace.integration.contract.UserSpaceProductType

@Singleton
class UserSpaceSolutionAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun sendUserSpaceOpenEvent(
        productType: UserSpaceProductType,
        eventSource: UserSpaceEventSource
    ) {
        analytics.sendEvent(
            eventName = "user_space_order_details",
            eventType = EventType.UserWay(EventType.UserWay.Type.PAGE),
            params = buildMap {
                put("event_source" to eventSource.value.getAnalyticsParam())
                // order_type is added for every product, so each event carries at least
                // event_source and order_type.
                put(getOrderTypeParam(productType))

                when (productType) {
                    is UserSpaceProductType.Hotel -> {
                        // A Hotel whose hash is null adds no order_uuid, so its event has only the
                        // two shared parameters. Avia sends its orderNumber and ignores its hash.
                        productType.hash?.let {
                            put("order_uuid" to it.getAnalyticsParam())
                        }
                    }

                    is UserSpaceProductType.Bus -> put("bus_external_order_id" to productType.orderNumber.getAnalyticsParam())
                    is UserSpaceProductType.Avia -> put("avia_order_number" to productType.orderNumber.getAnalyticsParam())
                }
            }
        )
    }

    /**
     * Because the when covers every sealed subtype, adding a product type fails to compile until
     * it gets a label here.
     */
    private fun getOrderTypeParam(productType: UserSpaceProductType) =
        "order_type" to when (productType) {
            is UserSpaceProductType.Avia -> "avia"
            is UserSpaceProductType.Bus -> "bus"
            is UserSpaceProductType.Hotel -> "hotel"
        }.getAnalyticsParam()
}

/*
 * An ACTION event for tapping refresh on an order's status. It sends product, page and the order
 * type derived from the product, plus the order hash when one is given.
 */
package ru.torbetra.analytics.api.event

class OrderStatusRefreshClick(
    product: String,
    page: String,
    orderHash: String? = null
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "order_status_refresh_click"

        const val OrderHash = "order_hash"

        const val Product = "product"

        const val Page = "page"

        const val OrderType = "order_type"
    }

    init {
        addParametersMapDeprecated(
            buildMap {

                put(Product, product)
                put(Page, page)
                put(OrderType, product.mapProductToOrderType())

                // orderHash defaults to null, and in that case the order_hash key is omitted.
                orderHash?.let {
                    put(OrderHash, it)
                }
            }
        )
    }
}

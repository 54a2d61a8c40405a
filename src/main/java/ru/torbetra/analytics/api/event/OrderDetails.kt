/*
 * A PAGE event for an order's details, sending product, purchase type, order id, order type and,
 * for some products, the order hash. All values are raw strings for the deprecated map API.
 */
package ru.torbetra.analytics.api.event

class OrderDetails(
    product: String,
    orderId: String,
    withBookingUpsale: Boolean,
    orderHash: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.PAGE
) {

    private companion object {

        const val EventName = "order_details"

        const val Product = "product"

        const val PurchaseType = "purchase_type"

        const val OrderId = "order_id"

        const val OrderHash = "order_hash"

        const val OrderNumber = "avia_order_number"

        const val BusOrderNumber = "bus_external_order_id"

        const val OrderType = "order_type"
    }

    init {
        addParametersMapDeprecated(
            buildMap {

                put(Product, product)
                put(
                    PurchaseType,
                    when {
                        // When withBookingUpsale is true the value is booking; when false it is
                        // purchase.
                        withBookingUpsale -> "booking"
                        else -> "purchase"
                    }
                )

                // the order id key depends on the product
                put(
                    when (product) {
                        "avia" -> OrderNumber
                        "bus" -> BusOrderNumber
                        else -> OrderId
                    },
                    orderId
                )

                // The order type comes from mapProductToOrderType, the same mapping
                // OrderStatusRefreshClick uses.
                put(OrderType, product.mapProductToOrderType())

                // For product "bus", the id goes under bus_external_order_id and no order_hash is
                // sent. For "avia", the id goes under avia_order_number and the hash is added.
                if (product == "avia" || product == "train") {
                    put(OrderHash, orderHash)
                }
            }
        )
    }
}

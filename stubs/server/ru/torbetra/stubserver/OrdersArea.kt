/*
 * Stand-in back end, area "order list" (shared/SERVERS.md): orders_core.data.api.OrdersApi on the general host
 * (user/profile/api/order_list, with and without sign-in, and order_list_meta). It lists the train bookings that
 * TrainArea keeps, each for the account that made it: booked ones wait for payment (pendingPaymentOrderList, the
 * payment never comes), cancelled ones are past.
 */
package ru.torbetra.stubserver

import okhttp3.mockwebserver.MockResponse

class OrdersArea(server: StubServer) : Area(server, "www") {

    override fun handle(call: Call): MockResponse? {
        if (!call.path.startsWith("/user/profile/api/")) return null
        val train = server.area<TrainArea>()
        // a booking is listed for the account that made it (a preorder made elsewhere, for its account), one made
        // signed out for the user signed out
        val account = server.area<AccountArea>().signedIn(call)
        val orders = train.orders.values.filter { it.bookedBy == account }.sortedBy { it.created }
        return when {
            call.path.contains("/order_list_meta/") -> server.json(
                mapOf("orderListMeta" to mapOf("bookedOrdersCount" to orders.count { !it.cancelled && !it.preorder })),
            )
            call.path.contains("/order_list/") -> {
                val product = call.query("orderType").orEmpty()
                val shown = orders.takeIf { product.isEmpty() || "train" in product.split(',') }.orEmpty()
                val past = call.query("orderGroup") == "past"
                val list = shown.filter { it.cancelled == past && (past || !it.preorder) }.map { order(train, it) }
                server.json(mapOf("status" to "ok", "data" to mapOf(
                    "title" to null,
                    "actualOrderList" to if (past) emptyList() else shown.filter { it.preorder && !it.cancelled }.map { order(train, it) },
                    "pendingPaymentOrderList" to if (past) emptyList() else list,
                    "pastOrderList" to if (past) list else emptyList(),
                    "csrf" to "stand-in", "currentPage" to (call.query("currentPage")?.toIntOrNull() ?: 1),
                    "hasMoreOrders" to false,
                )))
            }
            else -> null
        }
    }

    private fun order(train: TrainArea, order: TrainArea.Order): Map<String, Any?> {
        fun point(departure: Boolean): Map<String, String> {
            val station = (if (departure) order.trip.from else order.trip.to).get("station").asString
            val iso = train.isoTime(order, departure)
            return mapOf("point" to train.stationName(station), "date" to iso.substringBefore('T'), "dateTimeIso" to iso)
        }
        return mapOf(
            "type" to "train",
            "trips" to listOf(mapOf("departure" to point(true), "arrival" to point(false),
                "point" to train.stationName(order.trip.to.get("station").asString),
                "date" to point(true)["date"], "dateTimeIso" to point(true)["dateTimeIso"])),
            "order" to mapOf(
                "hash" to order.hash, "orderHash" to order.hash, "orderNumber" to order.number,
                "type" to if (order.preorder) "preorder" else "train",
                "statusType" to if (order.cancelled) "inactive" else "ok",
                "statusText" to if (order.cancelled) "Отменён" else if (order.preorder) "Предзаказ" else "Ожидает оплаты",
                "withPaidBookingUpsale" to false,
                "upsales" to if (order.preorder) mapOf("trainPreorder" to mapOf("overdueDate" to
                    train.salesOpen(order).plusDays(1).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME))) else null,
            ),
        )
    }
}

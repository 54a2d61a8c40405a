/*
 * Maps a reply holding one order, whose route refers to its one segment by id and which carries no
 * related cities. The test expects OrdersMapperImpl to keep that order under its id.
 */
package ru.torbetra.avia.core

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.avia.core.data.mappers.OrdersMapperImpl
import ru.torbetra.avia.core.logic.api.model.Order
import ru.torbetra.avia.core.logic.api.model.OrdersResultWithRelated
import ru.torbetra.avia.core.logic.api.model.Route
import ru.torbetra.avia.core.logic.api.model.Segment

/** The avia orders reply becomes one order model an order */
class OrdersMapperTest {

    @Test
    fun ordersWithoutRelatedCitiesAreKept() {
        val segment = Segment().apply { id = "segment-1" }
        val order = Order().apply {
            id = "order-1"
            // The route's segment id matches the segment built above, so the reference resolves.
            routes = listOf(Route().apply { segments = listOf("segment-1") })
            segments = listOf(segment)
        }
        // Only data.orders is set; every related part of the reply keeps its default.
        val response = OrdersResultWithRelated().apply {
            data = OrdersResultWithRelated.OrdersResult().apply { orders = listOf(order) }
        }

        // Any dropped or added order changes the id list.
        assertEquals(listOf("order-1"), OrdersMapperImpl().map(response).map { it.orderId })
    }
}

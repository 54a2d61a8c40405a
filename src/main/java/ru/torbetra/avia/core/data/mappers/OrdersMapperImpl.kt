/*
 * Turns an orders response into order models, throwing NoOrdersData when its data is null.
 */
package ru.torbetra.avia.core.data.mappers

import ru.torbetra.avia.core.logic.api.model.OrdersResultWithRelated
import ru.torbetra.avia.core.logic.model.OrderModel

class OrdersMapperImpl : OrdersMapper {
    override fun map(response: OrdersResultWithRelated): List<OrderModel> = if (response.data == null) {
        throw NoOrdersData
    } else {
        val cities = response.related?.cities.orEmpty()
        response.dataNonNull
            .orders
            .mapNotNull { order ->
                OrderModel.create(order, cities)
            }
    }
}

package ru.torbetra.avia.core.data.mappers

import ru.torbetra.avia.core.logic.api.model.OrdersResultWithRelated
import ru.torbetra.avia.core.logic.model.OrderModel

/** Turns an orders response of the avia API into order models */
interface OrdersMapper {
    fun map(response: OrdersResultWithRelated): List<OrderModel>
}

/** An orders response came back without data */
object NoOrdersData : RuntimeException("No orders data in the response")

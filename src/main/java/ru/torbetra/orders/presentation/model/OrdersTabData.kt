/*
 * Pairs a list of rows with the OrdersType they belong to.
 */
package ru.torbetra.orders.presentation.model

import ru.torbetra.orders_core.domain.OrdersType

class OrdersTabData(val data: List<OrdersItemData>, val type: OrdersType)

/*
 * Declares the cache side of the order list. It reads all stored rows of one list, and it saves a
 * page of rows for one list with a dropExisting flag.
 */
package ru.torbetra.orders_core.data.repos.datasources

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.orders_core.data.db.OrderEntitiesResult
import ru.torbetra.orders_core.domain.OrdersType

interface OrderListCacheDataSource {

    fun getOrders(ordersType: OrdersType): Single<OrderEntitiesResult>

    fun saveOrders(orderEntities: OrderEntitiesResult, type: OrdersType, dropExisting: Boolean): Completable
}

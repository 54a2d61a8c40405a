/*
 * Serves and stores the cached order list by splitting it between a transport DAO and a hotel DAO.
 * Reads pick the actual or past query on each DAO and zip both lists into one, with transport
 * orders first. The combined list is wrapped with hasMore set to false. Writes may first clear the
 * matching category in both tables, then insert each entity into the DAO for its subtype.
 */
package ru.torbetra.orders_core.data.repos.datasources

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.orders_core.data.db.OrderEntitiesResult
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao
import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity
import ru.torbetra.orders_core.data.db.entity.OrderEntity
import ru.torbetra.orders_core.data.db.entity.TransportOrderEntity
import ru.torbetra.orders_core.domain.OrdersType

class OrderListCacheDataSourceImpl @Inject constructor(
    private val transportOrdersDao: TransportOrdersDao,
    private val hotelsOrdersDao: HotelOrdersDao
) : OrderListCacheDataSource {

    override fun getOrders(ordersType: OrdersType): Single<OrderEntitiesResult> {
        // Each query is cast to a plain OrderEntity list so that Single.zip can join the two lists
        // with a simple plus.
        val transportOrdersSingle = when (ordersType) {
            OrdersType.Actual -> transportOrdersDao.getActualOrders()
            OrdersType.Past -> transportOrdersDao.getPastOrders()
        } as Single<List<OrderEntity>>

        val hotelOrdersSingle = when (ordersType) {
            OrdersType.Actual -> hotelsOrdersDao.getActualOrders()
            OrdersType.Past -> hotelsOrdersDao.getPastOrders()
        } as Single<List<OrderEntity>>

        // zip waits for both queries, and if either one fails the whole Single fails, so a partial
        // list is never returned.
        return Single.zip(
            transportOrdersSingle,
            hotelOrdersSingle,
            { transportOrders, hotelOrders -> transportOrders + hotelOrders }
        ).map { it.toOrderEntitiesResult() }
    }

    override fun saveOrders(
        orderEntities: OrderEntitiesResult,
        type: OrdersType,
        dropExisting: Boolean,
    ): Completable =
        Completable.fromAction {
            // Deleting runs before inserting inside the same action, so with dropExisting the
            // saved list replaces that category instead of adding to it. Rows of the other
            // category stay untouched.
            if (dropExisting) {
                when (type) {
                    OrdersType.Actual -> {
                        hotelsOrdersDao.deleteAllActual()
                        transportOrdersDao.deleteAllActual()
                    }

                    OrdersType.Past -> {
                        hotelsOrdersDao.deleteAllPast()
                        transportOrdersDao.deleteAllPast()
                    }
                }
            }

            // An entity that is neither a hotel nor a transport subtype passes neither filter and
            // is never stored.
            hotelsOrdersDao.insertAll(orderEntities.orders.filterIsInstance<HotelOrderEntity>())
            transportOrdersDao.insertAll(orderEntities.orders.filterIsInstance<TransportOrderEntity>())
        }

    /**
     * hasMore is always false because the cache returns everything its query matched at once.
     */
    private fun List<OrderEntity>.toOrderEntitiesResult() =
        OrderEntitiesResult(
            orders = this,
            hasMore = false,
        )
}

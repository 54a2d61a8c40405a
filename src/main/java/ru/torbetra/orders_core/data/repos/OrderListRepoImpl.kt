/*
 * Loads order lists from the network or the local cache and returns them as sorted domain results.
 * Network responses are mapped to entities and written to the cache, then mapped to domain orders.
 * The cache path skips the first two steps, and both paths end in the same date sort.
 */
package ru.torbetra.orders_core.data.repos

import javax.inject.Inject

import androidx.annotation.VisibleForTesting

import io.reactivex.Single

import org.threeten.bp.ZonedDateTime

import ru.torbetra.orders_core.data.db.OrderEntitiesResult
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderEntitiesToDomainMapper
import ru.torbetra.orders_core.data.mapper.response_to_entity.OrderResponseToEntityMapper
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSource
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSource
import ru.torbetra.orders_core.domain.Order
import ru.torbetra.orders_core.domain.OrderType
import ru.torbetra.orders_core.domain.OrdersResult
import ru.torbetra.orders_core.domain.OrdersType

class OrderListRepoImpl @Inject constructor(
    private val network: OrderListNetworkDataSource,
    private val cache: OrderListCacheDataSource,
    private val responseToEntityMapper: OrderResponseToEntityMapper,
    private val entitiesToDomainMapper: OrderEntitiesToDomainMapper
) : OrderListRepo {

    /**
     * Page 1 is flagged to the cache as the first page. The entities just saved, not a fresh cache
     * read, are then mapped and sorted.
     */
    override fun getOrdersFromNetwork(
        page: Int, ordersType: OrdersType
    ) = network
        .getOrders(page, ordersType)
        .map { responseToEntityMapper.map(it, ordersType) }
        .flatMap { saveOrders(it, ordersType, page == 1) }
        .map { mapToDomainAndSort(it) }

    /**
     * Uses the same pipeline as getOrdersFromNetwork, but with the installationId-based request.
     */
    override fun getOrdersUnauthorizedFromNetwork(
        installationId: String, page: Int, ordersType: OrdersType
    ) = network
        .getOrdersUnauthorized(installationId, page, ordersType)
        .map { responseToEntityMapper.map(it, ordersType) }
        .flatMap { saveOrders(it, ordersType, page == 1) }
        .map { mapToDomainAndSort(it) }

    override fun getOrdersFromCache(ordersType: OrdersType) = cache
        .getOrders(ordersType)
        .map { mapToDomainAndSort(it) }

    /**
     * Waits for the cache write to complete and then emits the input unchanged so the chain
     * continues with it. A failed write fails the Single.
     */
    private fun saveOrders(
        it: OrderEntitiesResult, ordersType: OrdersType, firstPage: Boolean
    ): Single<OrderEntitiesResult> = cache.saveOrders(it, ordersType, firstPage)
        .toSingleDefault(it)

    @VisibleForTesting
    internal fun mapToDomainAndSort(ordersEntitiesResult: OrderEntitiesResult) =
        entitiesToDomainMapper.map(ordersEntitiesResult)
            .run(::sortByDateTime)

    private fun sortByDateTime(ordersResult: OrdersResult): OrdersResult {
        // An empty list returns early, because first() would throw on it.
        if (ordersResult.orders.isEmpty()) return ordersResult

        // Hotels sort by check-in time and transport orders by departure time.
        val getSortDate: (Order) -> ZonedDateTime = {
            val refer: ZonedDateTime = when (it) {
                is Order.Hotel -> it.checkInDateTime
                is Order.Transport -> it.departureDateTime
            }
            refer
        }
        // The first order's type sets the direction for the whole list. Past orders go newest
        // first and the rest soonest first, so for days 1 and 5 a PAST list gives 5, 1.
        val sortedOrders = if (ordersResult.orders.first().orderType == OrderType.PAST) {
            ordersResult.orders.sortedByDescending(getSortDate)
        } else {
            ordersResult.orders.sortedBy(getSortDate)
        }
        return OrdersResult(sortedOrders, ordersResult.hasMore)
    }
}

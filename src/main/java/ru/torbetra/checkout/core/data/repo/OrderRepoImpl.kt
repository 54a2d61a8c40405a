/*
 * Finds the order for the current cart and returns it as a success or a GeneralError, with
 * Either.Left used for success and Either.Right for error. It reads the cart id from the cache,
 * requests the cart's meta-orders, then requests paid-order info for each meta-order and passes
 * both to the response mapper. A throw from the cache, the meta-orders request or the mapper is
 * logged and turned into a GeneralError by the error mapper. A successful result is then narrowed
 * to the first meta-order and its first order pack.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.response.PaidOrderInfoResponse
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper
import ru.torbetra.checkout.core.data.mappers.response.MetaOrdersResponseMapper
import ru.torbetra.checkout.core.domain.models.order.MetaOrder
import ru.torbetra.checkout.core.domain.models.result.OrderSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.OrderRepo
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

internal class OrderRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val responseMapper: MetaOrdersResponseMapper,
    private val errorMapper: GeneralErrorMapper
) : OrderRepo {
    override suspend fun getOrder(): Either<OrderSuccess, GeneralError> {
        val result = kotlin.runCatching {
            val cartId = cartCache.get().cart.id
            val metaOrdersResponse = cartApi.getMetaOrders(cartId)
            // Holds only the successful responses, in meta-order order, so it can be shorter than
            // the meta-order list.
            val paidInfoList = mutableListOf<PaidOrderInfoResponse>()
            // Failed paid-info requests are skipped, not propagated
            metaOrdersResponse.data.metaOrders.forEach {
                kotlin.runCatching {
                    cartApi.getPaidOrderInfo(it.id)
                }.getOrNull()?.let(paidInfoList::add)
            }
            responseMapper.map(metaOrdersResponse = metaOrdersResponse, paidOrderInfoList = paidInfoList)
        }
        // Converts the Result into Either, and logs the Throwable before it is mapped so the
        // original exception is kept in the log.
        val metaOrders: Either<List<MetaOrder>, GeneralError> = result.fold(
            onSuccess = {
                Either.Left(it)
            },
            onFailure = {
                Timber.e(it)
                Either.Right(errorMapper.map(it))
            }
        )

        return when (metaOrders) {
            is Either.Right -> Either.Right(metaOrders.value)
            is Either.Left -> {
                val metaOrder = metaOrders.value.firstOrNull()
                // Only the first meta-order and its first pack are used, and a pack with no orders
                // counts as missing. For example, one meta-order whose only pack has an empty
                // orders list ends in GeneralError.Unknown.
                val orderPack = metaOrder?.orderPacks?.firstOrNull()?.takeIf { it.orders.isNotEmpty() }
                if (metaOrder != null && orderPack != null) {
                    Either.Left(
                        OrderSuccess(
                            status = metaOrder.status,
                            orderPack = orderPack,
                            orderPaymentOption = metaOrder.orderPaymentOption,
                            orderDetailedPrice = metaOrder.detailedPrice,
                            orderDiscount = metaOrder.discount,
                            shareInfo = metaOrder.sharedInfo.getNonEmptyOrNull()
                        )
                    )
                } else {
                    Either.Right(GeneralError.Unknown)
                }
            }
        }
    }
}

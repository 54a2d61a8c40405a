/*
 * Fetches one page of orders from the API, either for a signed-in user or by installation id, and
 * sends the type value and a partner name taken from the config. On the signed-in path, an HTTP
 * 401 or an error status with code 1 becomes TutuIdAccessTokenExpiredError. Any other error
 * status, or a missing data block, becomes UnknownOrderListError. The unauthorized path goes
 * through mapUnauthorizedResponse instead of these checks.
 */
package ru.torbetra.orders_core.data.repos.datasources

import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException
import ru.torbetra.orders_core.data.api.OrdersApi
import ru.torbetra.orders_core.data.api.response.OrderListDataResponse
import ru.torbetra.orders_core.data.api.response.OrdersResponse
import ru.torbetra.orders_core.data.model.toData
import ru.torbetra.orders_core.domain.OrdersConfig
import ru.torbetra.orders_core.domain.OrdersType

class OrderListNetworkDataSourceImpl @Inject constructor(
    private val ordersConfig: OrdersConfig,
    private val api: OrdersApi
) : OrderListNetworkDataSource {

    override fun getOrders(page: Int, ordersType: OrdersType): Single<OrderListDataResponse> {
        return api.getOrders(
            page = page,
            orderGroup = ordersType.value,
            orderType = ordersConfig.toData().productName
        )
            .flatMap { orderResponse ->
                handleOrdersResponse(orderResponse)
            }
            .onErrorResumeNext {
                // HTTP 401 means the access token is no longer valid
                Single.error(
                    if (it is HttpException && it.code() == 401) {
                        TutuIdAccessTokenExpiredError()
                    } else {
                        // Other failures pass through unchanged, including non-401 HTTP errors and
                        // the errors raised in handleOrdersResponse, since those are not
                        // HttpException.
                        it
                    }
                )
            }
    }

    override fun getOrdersUnauthorized(
        installationId: String,
        page: Int,
        ordersType: OrdersType
    ): Single<OrderListDataResponse> {
        return api.getOrdersUnauthorized(
            installationId = installationId,
            page = page,
            orderGroup = ordersType.value,
            orderType = ordersConfig.toData().productName
        ).map { mapUnauthorizedResponse(it) }

    }

    private fun handleOrdersResponse(ordersResponse: OrdersResponse): Single<OrderListDataResponse> =
        when {
            // error code 1 signals an expired access token
            ordersResponse.status == "error" && ordersResponse.code == OrdersApi.Const.ResponseCode.TutuIdAccessTokenExpired -> {
                Single.error(TutuIdAccessTokenExpiredError())
            }
            // This is checked after the code 1 case, so only other error codes reach it. A
            // non-error status with null data also lands here, which lets the else branch rely on
            // the data being non-null.
            ordersResponse.status == "error" || ordersResponse.orderListData == null -> {
                Single.error(UnknownOrderListError())
            }
            else -> {
                Single.just(ordersResponse.orderListData)
            }
        }

    private fun mapUnauthorizedResponse(ordersResponse: OrdersResponse): OrderListDataResponse =
        ordersResponse.orderListData ?: throw UnknownOrderListError()
}

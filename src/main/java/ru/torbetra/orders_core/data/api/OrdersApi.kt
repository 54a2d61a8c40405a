/*
 * Declares the Retrofit endpoints for a user's order list, with or without sign-in, and for the
 * count of booked orders, along with the string and numeric constants those calls send or check
 * against. The list calls return RxJava Singles, while the count call suspends, so callers need
 * both styles.
 */
package ru.torbetra.orders_core.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.orders_core.data.api.response.BookedOrdersCountResponse
import ru.torbetra.orders_core.data.api.response.OrdersResponse

interface OrdersApi {

    /**
     * Identifies the caller by installation id rather than an account. A null page or type is left
     * out of the query, and sort defaults to departure date.
     */
    @GET("/user/profile/api/order_list/v3.1/")
    fun getOrdersUnauthorized(
        @Query("installation_id") installationId: String,
        @Query("currentPage") page: Int?,
        @Query("type") type: String? = null,
        @Query("sort") sortBy: String = Const.SortBy.DepartureDate,
        @Query("orderGroup") orderGroup: String,
        @Query("orderType") orderType: String
    ): Single<OrdersResponse>

    @GET("/user/profile/api/order_list/v2.1/")
    fun getOrders(
        @Query("currentPage") page: Int?,
        @Query("type") type: String? = null,
        @Query("sort") sortBy: String = Const.SortBy.DepartureDate,
        @Query("orderGroup") orderGroup: String,
        @Query("orderType") orderType: String
    ): Single<OrdersResponse>

    /**
     * Without a leading slash, this path resolves against the base URL's path.
     */
    @GET("user/profile/api/order_list_meta/v2/")
    suspend fun getBookedOrdersCount(
        @Query("installation_id") installationId: String?
    ): BookedOrdersCountResponse

    object Const {

        object SortBy {
            const val CreationDate = "cdate"
            const val DepartureDate = "departure_date"
        }

        object OrderStatusType {
            const val Success = "ok"
            const val Inactive = "inactive"
        }

        object Status {
            const val Success = "ok"
            const val Error = "error"
        }

        object ResponseCode {
            const val TutuIdAccessTokenExpired = 1
        }
    }
}

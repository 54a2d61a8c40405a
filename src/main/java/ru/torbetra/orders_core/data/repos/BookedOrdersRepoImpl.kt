/*
 * Refreshes the booked-orders count kept in preferences by fetching it from the orders API in a
 * suspend call. If the request throws, nothing is saved.
 */
package ru.torbetra.orders_core.data.repos

import javax.inject.Inject

import ru.torbetra.core.bookedorders.data.BookedOrdersPrefs
import ru.torbetra.orders_core.data.api.OrdersApi

class BookedOrdersRepoImpl @Inject constructor(
    private val bookedOrdersPrefs: BookedOrdersPrefs,
    private val ordersApi: OrdersApi,
    private val isLogined: () -> Boolean,
    private val getInstallationToken: () -> String,
) : BookedOrdersRepo {

    override suspend fun updateBookedOrders() {
        val installationToken = getInstallationToken.invoke()
        // Logged-in users send null, so only anonymous requests carry the installation token.
        val count = ordersApi.getBookedOrdersCount(
            if (isLogined.invoke()) null else installationToken
        )
        bookedOrdersPrefs.saveBookedOrdersCount(count.orderListMeta.bookedOrdersCount)
    }
}

/*
 * Declares a suspending refresh of booked orders that returns nothing to the caller.
 */
package ru.torbetra.orders_core.data.repos

interface BookedOrdersRepo {

    suspend fun updateBookedOrders()
}

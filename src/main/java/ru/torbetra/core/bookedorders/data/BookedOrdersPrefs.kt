package ru.torbetra.core.bookedorders.data

/** Keeps the number of the user's booked, not yet paid, orders. */
interface BookedOrdersPrefs {
    fun saveBookedOrdersCount(count: Int)
}

/*
 * Stores the booked orders count as an int in a private shared-preferences file; each save
 * overwrites the previous value.
 */
package ru.torbetra.core.bookedorders.data

import android.content.Context
import javax.inject.Inject

/** Keeps the booked orders count in the app's shared preferences. */
class BookedOrdersPrefsImpl @Inject constructor(context: Context) : BookedOrdersPrefs {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun saveBookedOrdersCount(count: Int) {
        // apply() writes to disk in the background and returns at once, while reads see the new
        // value in memory straight away.
        prefs.edit().putInt(KEY_BOOKED_ORDERS_COUNT, count).apply()
    }

    private companion object {
        const val PREFS_NAME = "booked_orders_prefs"
        const val KEY_BOOKED_ORDERS_COUNT = "booked_orders_count"
    }
}

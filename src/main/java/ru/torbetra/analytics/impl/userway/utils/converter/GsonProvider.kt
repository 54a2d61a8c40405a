/*
 * The one Gson instance of the user-way tracker.
 */
package ru.torbetra.analytics.impl.userway.utils.converter

import com.google.gson.Gson

object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun provide(): Gson = gson
}

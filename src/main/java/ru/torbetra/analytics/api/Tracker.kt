/*
 * Stores markup and currency values in a private shared-preferences file. It also forwards revenue
 * events and plain events to the registered TrackerPlugin instances in the order they were added.
 * The key constants name the stored values, and the short event codes are passed to plugins
 * unchanged.
 */
package ru.torbetra.analytics.api

import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList

import kotlin.jvm.JvmStatic

object Tracker {

    const val AVIA_MARKUP = "avia_markup"
    const val AVIA_CURRENCY = "avia_currency"
    const val BUS_MARKUP = "bus_markup"
    const val BUS_CURRENCY = "bus_currency"

    const val BUS_OFFER_DETAILS_SHOW = "nai0dw"

    const val BUS_PAYMENT_SHOW = "hunzte"

    const val AVIA_WIZARD_SHOW = "j3qdix"

    const val AVIA_OFFER_DETAILS_SHOW = "qv9wmd"

    const val AVIA_PAYMENT_SHOW = "ae4zf3"

    const val TRAIN_OFFER_DETAILS_SHOW = "w5gmey"

    private const val PREF_REVENUE = "pref_revenue"

    /**
     * Returns an empty string when nothing is stored under the key.
     */
    @JvmStatic
    fun getCurrency(context: Context, key: String): String =
        getSharedPreferences(context).getString(key, "") ?: ""

    /**
     * apply() writes asynchronously, so the value is visible in memory at once but may not yet be
     * on disk.
     */
    @JvmStatic
    fun setCurrency(context: Context, key: String, currency: String) =
        getSharedPreferences(context).edit().putString(key, currency).apply()

    /**
     * Markup is stored as a Float, so it loses precision: setMarkup(0.1) later reads back as
     * 0.10000000149011612. A missing key reads as 0.0.
     */
    @JvmStatic
    fun getMarkup(context: Context, key: String): Double =
        getSharedPreferences(context).getFloat(key, 0F).toDouble()

    @JvmStatic
    fun setMarkup(context: Context, key: String, markup: Double) =
        getSharedPreferences(context).edit().putFloat(key, markup.toFloat()).apply()

    private fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_REVENUE, Context.MODE_PRIVATE)

    /**
     * Each plugin receives every event in the order it was added; with no plugins, both sendEvent
     * forms do nothing.
     */
    private val plugins = ArrayList<TrackerPlugin>()

    @JvmStatic
    fun addPlugin(trackerPlugin: TrackerPlugin): Boolean {
        return plugins.add(trackerPlugin)
    }

    @JvmStatic
    fun sendEvent(event: String, revenue: RevenueInfo, additionalParams: Map<String, String> = mapOf()) =
        plugins.forEach { it.sendEvent(event, revenue, additionalParams) }

    @JvmStatic
    fun sendEvent(event: String) = plugins.forEach { it.sendEvent(event) }

}

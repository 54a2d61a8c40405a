/*
 * Keeps a single bus trip offer as a Gson JSON string under one key in private shared preferences.
 * Every getter reads and parses it again, so a new save replaces what they report, and after a
 * clear they return null or unknown.
 */
package ru.torbetra.bus.wizard.presentation.route_details.data

import android.content.Context

import com.google.gson.Gson

import ru.torbetra.bus_core.api.schedule.BusTripOffer
import ru.torbetra.bus_core.api.schedule.RefundConditions

class RouteCacheDetailsStorageImpl(val context: Context) : RouteCacheDetailsStorage {
    override fun clearBusOfferCache() {
        context.getSharedPreferences(BUS_TRIP_OFFER_PARAMS_PREFS, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    override fun saveBusOffer(busOfferInfo: BusTripOffer) {
        context.getSharedPreferences(BUS_TRIP_OFFER_PARAMS_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(BUS_TRIP_OFFER_KEY, Gson().toJson(busOfferInfo))
            .apply()
    }

    override fun isOfferRefundable(): Boolean? {
        return getCachedBusTripOffer(context)?.refundableOnline
    }

    /**
     * Maps the three-state refundability: true gives refundable, false gives base, and null (no
     * offer cached, or the stored JSON is unreadable) gives unknown.
     */
    override fun getTariffType(): String {
        return when (isOfferRefundable()) {
            true -> TARIFF_TYPE_REFUNDABLE
            false -> TARIFF_TYPE_BASE
            else -> TARIFF_TYPE_UNKNOWN
        }
    }

    override fun getSegmentRefundRules(segmentIndex: Int): List<RefundConditions>? {
        // Null when no offer is cached; an index outside the segment list also yields null through
        // getOrNull.
        val segments = getCachedBusTripOffer(context)?.segments ?: return null
        return segments.getOrNull(segmentIndex)?.refundConditionsFormatted
    }

    private fun getCachedBusTripOffer(context: Context): BusTripOffer? {
        val preferences = context.getSharedPreferences(BUS_TRIP_OFFER_PARAMS_PREFS, Context.MODE_PRIVATE)
        // A missing entry reads as an empty string, which Gson parses as null, and malformed JSON
        // is caught below, so both cases end as null.
        return preferences.getString(BUS_TRIP_OFFER_KEY, "").toBusOffer()
    }

    private fun String?.toBusOffer(): BusTripOffer? =
        try {
            Gson().fromJson(this ?: "", BusTripOffer::class.java)
        } catch (e: Exception) {
            null
        }
}

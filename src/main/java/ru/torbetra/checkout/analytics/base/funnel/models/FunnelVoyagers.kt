/*
 * How many voyagers of each age a funnel event counts; two counts add up age by age.
 */
package ru.torbetra.checkout.analytics.base.funnel.models

data class FunnelVoyagers(
    val adultCount: Int,
    val childCount: Int,
    val babyCount: Int,
) {
    /**
     * Computed on each read; for example, 2 adults, 1 child and 1 baby give 4.
     */
    val totalCount: Int
        get() = adultCount + childCount + babyCount

    /**
     * The total goes out as passengerCount beside the three per-age counts, all as decimal
     * strings.
     */
    val paramsMapDetailed: Map<String, String>
        get() = mapOf(
            "passengerCount" to totalCount.toString(),
            "adultCount" to adultCount.toString(),
            "childCount" to childCount.toString(),
            "babyCount" to babyCount.toString(),
        )

    operator fun plus(other: FunnelVoyagers): FunnelVoyagers =
        FunnelVoyagers(
            adultCount = adultCount + other.adultCount,
            childCount = childCount + other.childCount,
            babyCount = babyCount + other.babyCount,
        )

    companion object {
        // Every count is zero, so adding EMPTY to any value changes nothing. It is the starting
        // value of the sum in mapFromOffers.
        val EMPTY = FunnelVoyagers(adultCount = 0, childCount = 0, babyCount = 0)
    }
}

/*
 * Builds the passenger-count parameters for analytics from adult, child and baby counts.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

internal class AppMetricaVoyagers(
    val adultCount: Int,
    val childCount: Int,
    val babyCount: Int
) {
    /**
     * Computed once at construction as the sum, e.g. 2, 1 and 0 give 3.
     */
    private val voyagersCount: Int = adultCount + childCount + babyCount

    val paramsMap: Map<String, String>
        get() = mapOf(
            "passengerCount" to voyagersCount.toString(),
            "adultCount" to adultCount.toString(),
            "childCount" to childCount.toString(),
            "babyCount" to babyCount.toString()
        )
}

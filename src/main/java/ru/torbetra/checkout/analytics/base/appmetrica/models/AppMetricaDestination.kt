/*
 * Holds a destination's city name and its code parameters for analytics.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

import org.json.JSONObject

class AppMetricaDestination(
    private val cityName: String,
    private val codeParams: Map<String, String>
) {
    val paramValue: String
        get() = cityName

    val codeParamValue: String
        get() {
            // The code map is serialised to a JSON object string anew on every read.
            return JSONObject(codeParams).toString()
        }
}

/*
 * Products reported to analytics, each carrying the string sent under the product parameter key.
 */
package ru.torbetra.analytics.api.event.param

enum class AnalyticProduct(val paramValue: String) {
    AVIA("avia"),
    TRAIN("train"),
    BUS("bus"),
    HOTELS("hotels"),
    EMP("emp"),
    SAMPLE_APP("sample_app");

    fun getParam(): Pair<String, String> = PRODUCT to paramValue

    companion object {
        /**
         * Matches on paramValue, not the constant name, so "AVIA" or any unknown string yields
         * EMP.
         */
        fun fromName(name: String): AnalyticProduct = values().firstOrNull {
            it.paramValue == name
        } ?: EMP
    }
}

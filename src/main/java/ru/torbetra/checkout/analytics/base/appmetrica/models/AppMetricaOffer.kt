/*
 * Bundles one offer's product, dates, destinations and traveller counts, and flattens them into
 * the string map sent with analytics events.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

internal class AppMetricaOffer(
    val product: AppMetricaProduct,
    private val forwardDate: AppMetricaDate?,
    private val backwardDate: AppMetricaDate?,
    val fromDestination: AppMetricaDestination?,
    val toDestination: AppMetricaDestination,
    val voyagers: AppMetricaVoyagers
) {
    val paramsMap: Map<String, String>
        get() = buildMap {
            this += "product" to product.paramValue
            // Hotel offers have no origin, so from and fromCode are left out entirely rather than
            // sent empty.
            if (fromDestination != null) {
                this += "from" to fromDestination.paramValue
                this += "fromCode" to fromDestination.codeParamValue
            }
            this += "to" to toDestination.paramValue
            this += "toCode" to toDestination.codeParamValue
            // A missing date drops its key entirely, so one-way trips send no dateBackward.
            forwardDate?.let {
                this += "dateForward" to it.paramValue
            }
            backwardDate?.let {
                this += "dateBackward" to it.paramValue
            }
            putAll(voyagers.paramsMap)
        }
}

/*
 * Builds the show event for the passengers step, with one shared event name and a parameter map
 * put together from shared and product-specific parts. The sealed base collects the offer count,
 * the product list and the voyager parameters, then adds whatever map a subclass passes in. Hotel
 * adds payment details, while Transport adds the route ends. The private constructor means that
 * only these nested subclasses can create the event.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaDestination
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPaymentType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaVoyagers
import ru.torbetra.checkout.analytics.base.extensions.toParamValue

/**
 * Entries are put in a fixed order, so a later key overwrites an earlier one: the subclass map
 * wins over voyager parameters, and both win over offersCount and productList.
 */
internal sealed class VoyagersShowAppMetricaEvent private constructor(
    offersCount: Int,
    products: Set<AppMetricaProduct>,
    voyagers: AppMetricaVoyagers,
    otherParamsMap: Map<String, String>
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.Show",
    paramsMap = buildMap {
        put(
            key = "offersCount",
            value = offersCount
                .toString()
        )
        put(
            key = "productList",
            value = products
                .toParamValue { product -> product.paramValue }
        )
        /**
         * The voyager parameters are merged in as they are, so their keys share the same flat map
         * as every other parameter.
         */
        putAll(
            from = voyagers
                .paramsMap
        )
        putAll(
            from = otherParamsMap
        )
    }
) {

    // The hotel variant sends the payment type and the Google Pay flag as "true" or "false", and
    // it has no route keys.
    internal class Hotel(
        offersCount: Int,
        products: Set<AppMetricaProduct>,
        voyagers: AppMetricaVoyagers,
        paymentType: AppMetricaPaymentType,
        isGooglePayAvailable: Boolean
    ) : VoyagersShowAppMetricaEvent(
        offersCount = offersCount,
        products = products,
        voyagers = voyagers,
        otherParamsMap = mapOf(
            "paymentType" to paymentType
                .paramValue,
            "googlePayAvailable" to isGooglePayAvailable
                .toString()
        )
    )

    // The transport variant always sends "to" and "toCode", but sends "from" and "fromCode" only
    // when an origin is known.
    internal class Transport(
        offersCount: Int,
        products: Set<AppMetricaProduct>,
        voyagers: AppMetricaVoyagers,
        fromDestination: AppMetricaDestination?,
        toDestination: AppMetricaDestination
    ) : VoyagersShowAppMetricaEvent(
        offersCount = offersCount,
        products = products,
        voyagers = voyagers,
        otherParamsMap = buildMap {
            /**
             * With a null origin, the map holds only the two destination keys, for example {to,
             * toCode}, and the from keys are left out rather than sent empty.
             */
            if (fromDestination != null) {
                put(
                    key = "from",
                    value = fromDestination
                        .paramValue
                )
                put(
                    key = "fromCode",
                    value = fromDestination
                        .codeParamValue
                )
            }
            put(
                key = "to",
                value = toDestination
                    .paramValue
            )
            put(
                key = "toCode",
                value = toDestination
                    .codeParamValue
            )
        }
    )
}

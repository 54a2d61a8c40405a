/*
 * The confirm screen was shown: how many offers, their products, the passengers and the route.
 */
package ru.torbetra.checkout.analytics.confirm.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaDestination
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaVoyagers
import ru.torbetra.checkout.analytics.base.extensions.toParamValue

/**
 * offersCount is sent as given and is not derived from offers; offers is a Set, so equal products
 * collapse, and a count of 2 can sit beside a single product entry.
 */
internal class ConfirmShowAppMetricaEvent(
    offersCount: Int,
    offers: Set<AppMetricaProduct>,
    passengers: AppMetricaVoyagers,
    from: AppMetricaDestination?,
    to: AppMetricaDestination,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutFinal.Show",
    paramsMap = buildMap {
        put(AppMetricaParamKey.OFFERS_COUNT, offersCount.toString())
        put(AppMetricaParamKey.PRODUCT_LIST, offers.toParamValue { product -> product.paramValue })
        /**
         * In buildMap a later put wins: a passenger key equal to OFFERS_COUNT or PRODUCT_LIST
         * would replace those, while TO and TO_CODE below override any passenger entry with the
         * same key.
         */
        putAll(passengers.paramsMap)
        /**
         * With no origin, FROM and FROM_CODE are both left out; the destination is always written.
         */
        from?.let {
            put(AppMetricaParamKey.FROM, it.paramValue)
            put(AppMetricaParamKey.FROM_CODE, it.codeParamValue)
        }
        put(AppMetricaParamKey.TO, to.paramValue)
        put(AppMetricaParamKey.TO_CODE, to.codeParamValue)
    },
)

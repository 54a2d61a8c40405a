/*
 * Sends user-way analytics events, attaching shared context (cart id, product, search id, purchase
 * type and extra mtp parameters from the provider) to each event's own parameters. The typed send
 * path builds that context once per tracker and reuses it, while the deprecated string path
 * rebuilds it on every call. Both merge the event parameters last, so an event parameter overrides
 * a base parameter with the same key.
 */
package ru.torbetra.checkout.analytics.base.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.extensions.stringParamValue
import ru.torbetra.checkout.analytics.base.userway.models.UserWayProduct
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPurchaseType
import ru.torbetra.checkout.analytics.base.userway.parameter.CartIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PurchaseTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.SearchIdUserWayParam
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
open class UserWayAnalyticsTracker @Inject constructor(
    private val analytics: Analytics,
    private val analyticParamsProvider: AnalyticParamsProvider,
    private val searchIdProvider: SearchIdProvider
) {

    /**
     * Computed lazily on the first send and then kept for the tracker's lifetime, so a purchase
     * flow or cart id that changes afterwards is not reflected. The mtp parameters are added last
     * and replace any earlier entry with the same key.
     */
    private val baseAnalyticParams: Map<String, AnalyticsParam> by lazy {
        mutableMapOf<String, AnalyticsParam>().apply {
            analyticParamsProvider.cartId?.let { put(CartIdUserWayParam(it.value.analyticsParam).keyValuePair) }
            analyticParamsProvider.product
                ?.let { ProductUserWayParam.create(it) }
                ?.let { put(it.keyValuePair) }
            put(SearchIdUserWayParam(searchIdProvider.searchId.nonEmptyValue.value.analyticsParam).keyValuePair)
            put(PurchaseTypeUserWayParam.create(getPurchaseFlow()).keyValuePair)
            putAll(analyticParamsProvider.mtpParams)
        }
    }

    /**
     * Open so that a subclass can supply a different purchase flow; both base maps read it through
     * this method.
     */
    open fun getPurchaseFlow(): PurchaseFlow {
        return analyticParamsProvider.purchaseFlow
    }

    /**
     * A getter rather than a stored value: the map is rebuilt from the providers on each access,
     * with every value flattened to a string.
     */
    @Deprecated(message = "Используется для устаревшего метода отправки аналитики")
    private val baseParams: Map<String, String>
        get() = buildMap<String, String> {
            analyticParamsProvider.cartId?.let { put(UserWayParamKey.CART_ID, it.value) }
            analyticParamsProvider.product
                ?.let { UserWayProduct.create(it) }
                ?.let { put(UserWayParamKey.PRODUCT, it.paramValue) }
            put(UserWayParamKey.PURCHASE_TYPE, UserWayPurchaseType.fromPurchaseFlow(getPurchaseFlow()).paramValue)
            put(UserWayParamKey.SEARCH_ID, searchIdProvider.searchId.nonEmptyValue.value)

            putAll(analyticParamsProvider.mtpParams.mapValues { (_, value) ->
                value.stringParamValue
            })
        }

    @Deprecated(
        message = "Устаревший нетипизированный метод отправки аналитики",
        replaceWith = ReplaceWith("send(even)")
    )
    fun sendUserWayEvent(event: AbsUserWayAnalyticsEvent) {
        val params = baseParams + event.params

        analytics.send(
            event = event.eventName,
            type = EventType.UserWay(event.eventType),
            params = params
        )
    }

    /**
     * Map plus keeps the right-hand entry on a key clash, so event.params override
     * baseAnalyticParams.
     */
    fun send(event: UserWayEvent) {
        analytics.sendEvent(
            eventName = event.name,
            eventType = EventType.UserWay(event.type),
            params = baseAnalyticParams + event.params
        )
    }
}

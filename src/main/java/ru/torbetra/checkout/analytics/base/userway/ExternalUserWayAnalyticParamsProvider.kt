/*
 * Builds the user-way context parameters as a plain map for callers outside the tracker: product,
 * cart id, search id and purchase type, keyed by UserWayParamKey.
 */
package ru.torbetra.checkout.analytics.base.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.models.UserWayProduct
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPurchaseType
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class ExternalUserWayAnalyticParamsProvider @Inject constructor(
    private val analyticParamsProvider: AnalyticParamsProvider,
    private val searchIdProvider: SearchIdProvider
) {

    fun provide(): Map<String, AnalyticsParam> {
        return buildMap<String, AnalyticsParam> {
            // Product is added only if the provider has one and UserWayProduct.create maps it to a
            // value; otherwise the key is left out.
            analyticParamsProvider.product
                ?.let { UserWayProduct.create(it)?.paramValue?.analyticsParam }
                ?.let { put(UserWayParamKey.PRODUCT, it) }

            // A cart id that is absent or empty yields null, and then the key is omitted.
            val userWayCartId: AnalyticsParam? = analyticParamsProvider.cartId
                ?.value
                ?.nonEmptyOrNull?.value
                ?.analyticsParam

            userWayCartId?.let {
                put(UserWayParamKey.CART_ID, userWayCartId)
            }

            // Search id and purchase type are always present in the result.
            put(UserWayParamKey.SEARCH_ID, searchIdProvider.searchId.nonEmptyValue.value.analyticsParam)

            val purchaseFlow = analyticParamsProvider.purchaseFlow
            put(UserWayParamKey.PURCHASE_TYPE, UserWayPurchaseType.fromPurchaseFlow(purchaseFlow).paramValue.analyticsParam)
        }
    }
}

/*
 * Maps each AnalyticSocialNetworkType constant to the user way constant of the same name; with no
 * else branch, a network added to the source enum needs a new branch here.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticSocialNetworkType

internal fun AnalyticSocialNetworkType.asUserWayOrderSocialNetworkType(): OrderSocialNetworkTypeUserWayParam {
    return when (this) {
        AnalyticSocialNetworkType.VK -> OrderSocialNetworkTypeUserWayParam.VK
        AnalyticSocialNetworkType.TELEGRAM -> OrderSocialNetworkTypeUserWayParam.TELEGRAM
        AnalyticSocialNetworkType.VIBER -> OrderSocialNetworkTypeUserWayParam.VIBER
    }
}

/*
 * Offers the push and pull wallet top-up kinds as user-way event parameters, each carrying its
 * lowercase name as value.
 */
package ru.torbetra.wallet.solution.analytics.base.user_way.parameter

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

enum class WalletTopUpTypeUserWayParam(
    override val value: AnalyticsParam.String
) : UserWayEvent.Parameter {

    PUSH("push".getAnalyticsParam()),
    PULL("pull".getAnalyticsParam());

    /**
     * Both constants report under this one key.
     */
    override val key: String = "wallet_top_up_type"

}

/*
 * Offers the anonymous and authenticated login states as user-way event parameters, each carrying
 * its lowercase name as value.
 */
package ru.torbetra.wallet.solution.analytics.base.user_way.parameter

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

enum class LoginTypeUserWayParam(
    override val value: AnalyticsParam.String
) : UserWayEvent.Parameter {

    ANONYMOUS("anonymous".getAnalyticsParam()),
    AUTHENTICATED("authenticated".getAnalyticsParam());

    /**
     * Both constants report under this one key.
     */
    override val key: String = "login_type"

}

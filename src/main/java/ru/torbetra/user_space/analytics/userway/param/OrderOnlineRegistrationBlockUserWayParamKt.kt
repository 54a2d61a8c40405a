/*
 * Converts the shared block type into the user way constant of the same name; the when has no else
 * branch, so a new AnalyticOnlineRegistrationBlockType constant stops compilation here until it is
 * mapped.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOnlineRegistrationBlockType

internal fun AnalyticOnlineRegistrationBlockType.asUserWayBlockType(): OrderOnlineRegistrationBlockUserWayParam {
    return when (this) {
        AnalyticOnlineRegistrationBlockType.ONLINE_REGISTRATION -> OrderOnlineRegistrationBlockUserWayParam.ONLINE_REGISTRATION
        AnalyticOnlineRegistrationBlockType.FLIGHT_DETAILS -> OrderOnlineRegistrationBlockUserWayParam.FLIGHT_DETAILS
        AnalyticOnlineRegistrationBlockType.CARD -> OrderOnlineRegistrationBlockUserWayParam.CARD
    }
}

/*
 * Defines the analytics event for a wallet flow failure. It carries the error code as "error_id"
 * and the screen flow as "block", with no page parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Both values are read from the param objects at construction, so the map is fixed for this
 * instance.
 */
internal class WalletFlowErrorUserWayAnalyticEvent(
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_tutu_wallet_failure",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "error_id" to errorCodeParam.paramValue,
        "block" to screenFlowParam.paramValue
    )
)

/*
 * Builds the analytics event sent when a login succeeds. It is named authentication_login_success
 * and has the special user-way type. Its parameter map is built once in the constructor from the
 * login type, the screen flow and the start page. Because of that, the page value is captured at
 * construction time.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class LoginSuccessUserWayAnalyticEvent(
    loginTypeParam: LoginTypeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageParam: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_success",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "login_type" to loginTypeParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageParam.provide()
    )
)

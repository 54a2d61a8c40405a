/*
 * Defines the analytics event for a successful registration. It packs the login type, the screen
 * flow under "block" and the starting page into the parameter map handed to the shared base event.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * The page comes from the provider once, while the constructor runs, so the event keeps the page
 * it had at creation.
 */
internal class RegistrationSuccessUserWayAnalyticEvent(
    loginTypeParam: LoginTypeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageParam: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_registration_success",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "login_type" to loginTypeParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageParam.provide()
    )
)

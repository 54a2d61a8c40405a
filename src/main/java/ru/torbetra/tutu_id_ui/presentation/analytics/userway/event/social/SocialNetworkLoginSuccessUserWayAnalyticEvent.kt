/*
 * Defines the analytics event for a successful social network login. The chosen provider is sent
 * under "oauth_provider", alongside the screen flow as "block" and the starting page.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.SocialNetworkUserWayAnalyticEventParam

/**
 * Like the registration event, the page value is read from the provider once, during construction,
 * and never refreshed afterwards.
 */
internal class SocialNetworkLoginSuccessUserWayAnalyticEvent(
    socialNetworkParam: SocialNetworkUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageParam: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_oauth_success",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "oauth_provider" to socialNetworkParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageParam.provide()
    )
)

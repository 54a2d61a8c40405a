/*
 * Fixed event for success at the provider step of a social-network sign-in. The typed network and
 * flow params become their paramValue strings under "oauth_provider" and "block". It is a named
 * subclass, so it can be built directly.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam

internal class SocialNetworkProviderSuccessAppMetricaAnalyticEvent(
    socialNetworkParam: SocialNetworkAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "authentication_oauth_provider_success",
    params = mapOf(
        "oauth_provider" to socialNetworkParam.paramValue,
        "block" to screenFlowParam.paramValue,
    )
)

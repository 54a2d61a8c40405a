/*
 * Fixed event for a failed social-network sign-in, carrying three entries. "oauth_provider" and
 * "block" come from the typed network and flow params, and "error_id" comes from the error-code
 * param. All three are stored as the params' paramValue strings, so the map holds only text.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam

internal class SocialNetworkLoginErrorAppMetricaAnalyticEvent(
    socialNetworkParam: SocialNetworkAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    errorCode: ErrorCodeAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "authentication_oauth_failure",
    params = mapOf(
        "oauth_provider" to socialNetworkParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "error_id" to errorCode.paramValue,
    )
)

/*
 * Reports the social-network sign-in path as user-way analytics events: provider success, click,
 * cancel, failure and final login success. Final login success uses a dedicated
 * SocialNetworkLoginSuccessUserWayAnalyticEvent with the StartedPageProvider. The other events
 * share params(), which yields oauth_provider and block. Their send helper takes an explicit event
 * type, unlike the other trackers.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.SocialNetworkUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social.SocialNetworkLoginSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

@SolutionScope
class TutuIdSocialLoginUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    /**
     * Provider success is sent as SPECIAL, as is failure, while click and cancel below are sent as
     * ACTION.
     */
    fun sendSocialNetworkProviderSuccessEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) =
        send("authentication_oauth_provider_success", EventType.UserWay.Type.SPECIAL, params(socialNetwork, screenFlow))

    /**
     * Written with a block body, so it returns Unit rather than whatever sendUserWayEvent returns.
     */
    fun sendSocialNetworkLoginSuccessEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        startedPageProvider: StartedPageProvider,
    ) {
        sendUserWayEvent(
            SocialNetworkLoginSuccessUserWayAnalyticEvent(
                SocialNetworkUserWayAnalyticEventParam.buildFromSocialNetwork(socialNetwork),
                ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider,
            )
        )
    }

    /**
     * A cancel is a user action, so this event uses ACTION and carries no error_id.
     */
    fun sendSocialNetworkLoginCancelEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) =
        send("authentication_oauth_cancel", EventType.UserWay.Type.ACTION, params(socialNetwork, screenFlow))

    /**
     * Map plus a Pair builds a new map with error_id added after oauth_provider and block, giving
     * three keys in all.
     */
    fun sendSocialNetworkLoginErrorEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow, errorCode: ErrorCode) =
        send(
            "authentication_oauth_failure",
            EventType.UserWay.Type.SPECIAL,
            params(socialNetwork, screenFlow) + ("error_id" to ErrorCodeUserWayAnalyticEventParam(errorCode).paramValue)
        )

    fun sendSocialNetworkLoginClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) =
        send("authentication_oauth_click", EventType.UserWay.Type.ACTION, params(socialNetwork, screenFlow))

    /**
     * The provider and flow are mapped to their paramValue strings here, so every event that uses
     * these params reports them the same way.
     */
    private fun params(socialNetwork: SocialNetwork, screenFlow: ScreenFlow): Map<String, Any> = mapOf(
        "oauth_provider" to SocialNetworkUserWayAnalyticEventParam.buildFromSocialNetwork(socialNetwork).paramValue,
        "block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
    )

    /**
     * The type is a parameter because this tracker sends both ACTION and SPECIAL events; the empty
     * anonymous subclass exists only because the base class is abstract.
     */
    private fun send(name: String, type: EventType.UserWay.Type, params: Map<String, Any>) {
        sendUserWayEvent(object : AbsUserWayAnalyticEvent(name, type, params) {})
    }
}

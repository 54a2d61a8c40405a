/*
 * Implements social-login analytics by forwarding every event, with the same arguments, first to
 * the AppMetrica tracker and then to the user-way tracker. The class holds no state of its own,
 * and the injection container builds it through the annotated constructor. Because nothing is
 * caught, an exception from the AppMetrica call means the user-way event for that action is not
 * sent.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

@SolutionScope
class TutuIdSocialLoginAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdSocialLoginAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdSocialLoginUserWayAnalytics
) : TutuIdSocialLoginAnalytics {

    override fun sendSocialNetworkProviderSuccessEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSocialNetworkProviderSuccessEvent(socialNetwork, screenFlow)
        userWayAnalytics.sendSocialNetworkProviderSuccessEvent(socialNetwork, screenFlow)
    }

    override fun sendSocialNetworkLoginSuccessEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        accountId: String,
        startedPageProvider: StartedPageProvider
    ) {
        // The started-page provider is forwarded to both trackers unchanged, along with the
        // network and flow.
        appMetricaAnalytics.sendSocialNetworkLoginSuccessEvent(socialNetwork, screenFlow, startedPageProvider)
        userWayAnalytics.sendSocialNetworkLoginSuccessEvent(socialNetwork, screenFlow, startedPageProvider)
    }

    override fun sendSocialNetworkLoginCancelEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSocialNetworkLoginCancelEvent(socialNetwork, screenFlow)
        userWayAnalytics.sendSocialNetworkLoginCancelEvent(socialNetwork, screenFlow)
    }

    override fun sendSocialNetworkLoginErrorEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow, errorCode: ErrorCode) {
        // Error events keep the argument order network, flow, error code on both trackers, unlike
        // registration errors, which put the code first.
        appMetricaAnalytics.sendSocialNetworkLoginErrorEvent(socialNetwork, screenFlow, errorCode)
        userWayAnalytics.sendSocialNetworkLoginErrorEvent(socialNetwork, screenFlow, errorCode)
    }

    override fun sendSocialNetworkLoginClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        // Like every method here, the click is sent to AppMetrica before user-way.
        appMetricaAnalytics.sendSocialNetworkLoginClickedEvent(socialNetwork, screenFlow)
        userWayAnalytics.sendSocialNetworkLoginClickedEvent(socialNetwork, screenFlow)
    }
}

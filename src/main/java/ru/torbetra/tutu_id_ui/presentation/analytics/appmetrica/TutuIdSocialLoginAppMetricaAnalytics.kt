/*
 * Reports each stage of signing in through a social network as analytics events: the click,
 * success from the network provider, success of the login itself, cancellation and error. Every
 * public method builds the social-network and screen-flow parameters through the two private
 * helpers, adds any extra data and passes the event to sendAppMetricaEvent, which is inherited
 * from AppMetricaAnalyticTracker. No state is kept between calls, so the class does not enforce
 * any order of stages. The login-success event alone also asks a StartedPageProvider for a value
 * when it is sent.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginCancelAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginSuccessAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkProviderSuccessAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * The Analytics instance is injected and exposed as the tracker interface's overridden property,
 * so the class needs no other dependency.
 */
@SolutionScope
class TutuIdSocialLoginAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * Unlike sendSocialNetworkLoginSuccessEvent, this event carries only the network and the
     * screen flow.
     */
    fun sendSocialNetworkProviderSuccessEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ) {
        sendAppMetricaEvent(
            SocialNetworkProviderSuccessAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork = socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow = screenFlow),
            )
        )
    }

    fun sendSocialNetworkLoginSuccessEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        startedPageProvider: StartedPageProvider,
    ) {
        // startedPageProvider.provide() is called each time the event is sent, so the event
        // records the value current at that moment. It is passed positionally as the third
        // argument, after the two named ones.
        sendAppMetricaEvent(
            SocialNetworkLoginSuccessAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork = socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow = screenFlow),
                startedPageProvider.provide(),
            )
        )
    }

    fun sendSocialNetworkLoginCancelEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ) {
        sendAppMetricaEvent(
            SocialNetworkLoginCancelAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork = socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow = screenFlow),
            )
        )
    }

    /**
     * The ErrorCode is wrapped in ErrorCodeAppMetricaAnalyticEventParam, so a UiValidation error
     * reaches the event as "ui_validation_error".
     */
    fun sendSocialNetworkLoginErrorEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        errorCode: ErrorCode,
    ) {
        sendAppMetricaEvent(
            SocialNetworkLoginErrorAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork = socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow = screenFlow),
                errorCode = ErrorCodeAppMetricaAnalyticEventParam(errorCode),
            )
        )
    }

    fun sendSocialNetworkLoginClickedEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ) {
        sendAppMetricaEvent(
            SocialNetworkLoginClickAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork = socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow = screenFlow),
            )
        )
    }

    /**
     * Both helpers only forward to the companion builders, so each event is built from the same
     * two parameter conversions.
     */
    private fun createSocialNetworkParam(socialNetwork: SocialNetwork): SocialNetworkAppMetricaAnalyticEventParam =
        SocialNetworkAppMetricaAnalyticEventParam.buildFromSocialNetwork(socialNetwork = socialNetwork)

    private fun createScreenFlowParam(screenFlow: ScreenFlow): ScreenFlowAppMetricaAnalyticEventParam =
        ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow = screenFlow)
}

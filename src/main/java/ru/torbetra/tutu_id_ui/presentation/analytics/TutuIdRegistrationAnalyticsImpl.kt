/*
 * Fans each registration analytics call out to separate trackers. The AppMetrica and user-way
 * trackers receive the screen flow and, on success, the started-page provider. The funnel tracker
 * receives only success events, carrying the account id, email and names. Calls run in a fixed
 * order with nothing caught, so an exception from an earlier tracker stops the later ones from
 * being sent.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdRegistrationAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdRegistrationFunnelAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdRegistrationUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdRegistrationAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdRegistrationAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdRegistrationUserWayAnalytics,
    private val funnelAnalytics: TutuIdRegistrationFunnelAnalytics
) : TutuIdRegistrationAnalytics {

    override fun sendRegistrationSuccessEvent(
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
        startedPageProvider: StartedPageProvider,
        screenFlow: ScreenFlow
    ) {
        appMetricaAnalytics.sendRegistrationSuccessEvent(screenFlow, startedPageProvider)
        userWayAnalytics.sendRegistrationSuccessEvent(screenFlow, startedPageProvider)
        // The funnel tracker sees no screen flow or started page, and the error events below never
        // reach it.
        funnelAnalytics.sendRegistrationSuccessEvent(accountId, email, firstName, lastName)
    }

    override fun sendRegistrationErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendRegistrationErrorEvent(errorCode, screenFlow)
        userWayAnalytics.sendRegistrationErrorEvent(errorCode, screenFlow)
    }

    override fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode) {
        // The screen flow is fixed to REGISTRATION_BY_CODE, so code-entry errors are always
        // reported under that flow, whatever screen raised them.
        appMetricaAnalytics.sendRegistrationCodeErrorEvent(errorCode, ScreenFlow.REGISTRATION_BY_CODE)
        userWayAnalytics.sendRegistrationCodeErrorEvent(errorCode, ScreenFlow.REGISTRATION_BY_CODE)
    }
}

/*
 * Fans each login event out to three trackers (AppMetrica, user-way and funnel), passing each
 * tracker only the fields its method accepts. The funnel tracker hears only about successes that
 * carry an email; error events go to the other two alone. The calls are plain sequential
 * invocations, so an exception from an earlier tracker skips the later ones.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdLoginAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdLoginAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdLoginUserWayAnalytics,
    private val funnelAnalytics: TutuIdLoginFunnelAnalytics,
) : TutuIdLoginAnalytics {

    override fun sendLoginSuccessEvent(
        loginType: LoginType,
        accountId: String,
        email: String?,
        firstName: String?,
        lastName: String?,
        screenFlow: ScreenFlow,
        startedPageProvider: StartedPageProvider,
    ) {
        // accountId and the profile fields are not forwarded here; AppMetrica and user-way receive
        // only the login type, flow and starting page.
        appMetricaAnalytics.sendLoginSuccessEvent(
            loginType = loginType,
            screenFlow = screenFlow,
            startedPageProvider = startedPageProvider,
        )
        userWayAnalytics.sendLoginSuccessEvent(
            loginType = loginType,
            screenFlow = screenFlow,
            startedPageProvider = startedPageProvider,
        )

        if (!email.isNullOrBlank()) {
            funnelAnalytics.sendLoginSuccessEvent(
                accountId = accountId,
                email = email,
                firstName = firstName,
                lastName = lastName,
            )
        }
    }

    override fun sendLoginErrorEvent(
        loginType: LoginType,
        errorCode: ErrorCode,
        screenFlow: ScreenFlow,
    ) {
        appMetricaAnalytics.sendLoginErrorEvent(
            loginType = loginType,
            errorCode = errorCode,
            screenFlow = screenFlow
        )
        userWayAnalytics.sendLoginErrorEvent(
            loginType = loginType,
            errorCode = errorCode,
            screenFlow = screenFlow
        )
    }

    /**
     * The flow is always fixed to LOGIN_BY_CODE, so callers cannot report a code error for another
     * flow. User-way is called before AppMetrica here and below, the reverse of the order used for
     * success and general errors.
     */
    override fun sendLoginCodeErrorEvent(errorCode: ErrorCode) {
        userWayAnalytics.sendLoginCodeErrorEvent(
            errorCode = errorCode,
            screenFlow = ScreenFlow.LOGIN_BY_CODE
        )
        appMetricaAnalytics.sendLoginCodeErrorEvent(
            errorCode = errorCode,
            screenFlow = ScreenFlow.LOGIN_BY_CODE
        )
    }

    override fun sendForeignContactErrorEvent(errorCode: ErrorCode) {
        userWayAnalytics.sendForeignContactErrorEvent(errorCode)
        appMetricaAnalytics.sendForeignContactErrorEvent(errorCode)
    }
}

/*
 * Reports wallet and phone-confirmation flow events through the user-way tracker only; unlike the
 * registration and social-login analytics, nothing goes to AppMetrica.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdWalletAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: TutuIdWalletUserWayAnalytics
) : TutuIdWalletAnalytics {

    /**
     * Each override is an expression body, so it returns whatever the user-way call returns and
     * adds no logic of its own.
     */
    override fun sendPhoneConfirmationFlowStartEvent(screenFlow: ScreenFlow) =
        userWayAnalytics.sendPhoneConfirmationFlowStartEvent(screenFlow)

    override fun sendWalletUpgradeSecurityLevelEvent(screenFlow: ScreenFlow) =
        userWayAnalytics.sendWalletUpgradeSecurityLevelEvent(screenFlow)

    override fun sendWalletFlowSuccessEvent(screenFlow: ScreenFlow) =
        userWayAnalytics.sendWalletFlowSuccessEvent(screenFlow)

    /**
     * The error code comes first, matching the delegate's signature.
     */
    override fun sendWalletFlowErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        userWayAnalytics.sendWalletFlowErrorEvent(errorCode, screenFlow)
}

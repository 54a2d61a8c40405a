/*
 * Reports the wallet flow as user-way analytics events: phone confirmation start, security-level
 * upgrade, flow success and flow error. Each event has its own event class, not an anonymous
 * AbsUserWayAnalyticEvent, so names and types are set in those classes. All four events get the
 * screen flow through screenFlowParam; only the error event also takes an error code param.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletFlowErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletFlowSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletPhoneConfirmationUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletUpgradeSecurityLevelUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdWalletUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    /**
     * Each event is built and sent in one step; nothing is stored between calls.
     */
    fun sendPhoneConfirmationFlowStartEvent(screenFlow: ScreenFlow) =
        sendUserWayEvent(WalletPhoneConfirmationUserWayAnalyticEvent(screenFlowParam(screenFlow)))

    fun sendWalletUpgradeSecurityLevelEvent(screenFlow: ScreenFlow) =
        sendUserWayEvent(WalletUpgradeSecurityLevelUserWayAnalyticEvent(screenFlowParam(screenFlow)))

    fun sendWalletFlowSuccessEvent(screenFlow: ScreenFlow) =
        sendUserWayEvent(WalletFlowSuccessUserWayAnalyticEvent(screenFlowParam(screenFlow)))

    /**
     * The event constructor takes the error param first and the flow param second, the reverse of
     * this method's arguments.
     */
    fun sendWalletFlowErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        sendUserWayEvent(
            WalletFlowErrorUserWayAnalyticEvent(ErrorCodeUserWayAnalyticEventParam(errorCode), screenFlowParam(screenFlow))
        )

    /**
     * Keeps the flow-to-param conversion in one place so all wallet events encode the block the
     * same way.
     */
    private fun screenFlowParam(screenFlow: ScreenFlow) =
        ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow)
}

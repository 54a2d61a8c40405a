/*
 * Contract for wallet events: phone confirmation start, security level upgrade, success and error,
 * each tagged with a ScreenFlow. The error event also carries its code.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdWalletAnalytics {
    fun sendPhoneConfirmationFlowStartEvent(screenFlow: ScreenFlow)
    fun sendWalletUpgradeSecurityLevelEvent(screenFlow: ScreenFlow)
    fun sendWalletFlowSuccessEvent(screenFlow: ScreenFlow)
    fun sendWalletFlowErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow)
}

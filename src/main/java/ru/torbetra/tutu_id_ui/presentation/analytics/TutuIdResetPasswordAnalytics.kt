/*
 * Contract for reset password errors; callers pass only the error code, not a flow.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

interface TutuIdResetPasswordAnalytics {
    fun sendConfirmResetPasswordErrorEvent(errorCode: ErrorCode)
    fun sendCompleteResetPasswordErrorEvent(errorCode: ErrorCode)
}

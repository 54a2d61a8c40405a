/*
 * Declares the registration analytics events; unlike login success, every profile field is a
 * non-null String, so callers must supply all of them.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdRegistrationAnalytics {

    fun sendRegistrationSuccessEvent(
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
        startedPageProvider: StartedPageProvider,
        screenFlow: ScreenFlow,
    )

    fun sendRegistrationErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow)

    /**
     * Only the error code is passed, with no flow argument.
     */
    fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode)
}

/*
 * Declares the login analytics events: one for success, one for general failure and two narrower
 * failures that are reported by error code alone.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdLoginAnalytics {

    /**
     * email, firstName and lastName default to null, so callers may report a success without any
     * profile data.
     */
    fun sendLoginSuccessEvent(
        loginType: LoginType,
        accountId: String,
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        screenFlow: ScreenFlow,
        startedPageProvider: StartedPageProvider,
    )

    fun sendLoginErrorEvent(
        loginType: LoginType,
        errorCode: ErrorCode,
        screenFlow: ScreenFlow,
    )

    fun sendLoginCodeErrorEvent(errorCode: ErrorCode)

    fun sendForeignContactErrorEvent(errorCode: ErrorCode)
}

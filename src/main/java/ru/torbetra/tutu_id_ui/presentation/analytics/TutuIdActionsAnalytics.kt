/*
 * Contract for reporting user actions in the sign-in, registration and password reset screens.
 * Most calls carry the ScreenFlow in which the action happened. The form-open event instead takes
 * the page it started from as a string, and the reset password and start registration events take
 * no argument.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdActionsAnalytics {
    fun sendLoginFormOpenClickEvent(startedPage: String)
    fun sendLoginClickedEvent(screenFlow: ScreenFlow)
    fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow)
    fun sendFastLoginClickedEvent(screenFlow: ScreenFlow)
    fun sendSignUpClickedEvent(screenFlow: ScreenFlow)
    fun sendStartRegistrationClickedEvent()
    fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow)
    fun sendGetCodeClickedEvent(screenFlow: ScreenFlow)
    fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow)
    /**
     * Carries both the flow and the kind of contact the code went to.
     */
    fun sendCodeSentEvent(screenFlow: ScreenFlow, contactType: ContactType)
    fun sendForgottenPasswordClickedEvent()
    fun sendConfirmResetPasswordClickedEvent()
    fun sendCompleteResetPasswordClickedEvent()
    fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow)
    fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow)
}

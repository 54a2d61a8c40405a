/*
 * Turns sign-in screen clicks and steps into named events, each with a small parameter map, and
 * sends them through the AppMetricaAnalyticTracker interface, whose analytics property is the
 * injected Analytics. The public methods differ only in event name and parameters; most take a
 * ScreenFlow, which sendWithFlow turns into a single "block" entry. Every path ends in send, which
 * wraps the name and map in an anonymous event object. Each call sends exactly one event, and no
 * state is kept between calls.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ContactTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/** Clicks and steps of the sign-in screens. */
@SolutionScope
class TutuIdActionsAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * The startedPage text goes out unchanged under "page", with no screen-flow entry.
     */
    fun sendLoginFormOpenClickEvent(startedPage: String) =
        send("authentication_form_open", mapOf("page" to startedPage))

    fun sendLoginClickedEvent(screenFlow: ScreenFlow) = sendWithFlow("authentication_login_click", screenFlow)

    fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow) =
        sendWithFlow("authentication_login_password_click", screenFlow)

    fun sendFastLoginClickedEvent(screenFlow: ScreenFlow) = sendWithFlow("authentication_fast_login_click", screenFlow)

    fun sendSignUpClickedEvent(screenFlow: ScreenFlow) = sendWithFlow("authentication_sign_up_click", screenFlow)

    /**
     * Uses the default empty map, so this event carries only its name; the three forgot-password
     * methods below do the same.
     */
    fun sendStartRegistrationClickedEvent() = send("registration_start_click")

    fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow) =
        sendWithFlow("registration_complete_click", screenFlow)

    fun sendGetCodeClickedEvent(screenFlow: ScreenFlow) = sendWithFlow("authentication_get_code_click", screenFlow)

    fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow) =
        sendWithFlow("authentication_get_code_again_click", screenFlow)

    /**
     * Sends two entries, "block" from the screen flow and "contact_type" from the contact type,
     * each as its paramValue string.
     */
    fun sendCodeSentEvent(screenFlow: ScreenFlow, contactType: ContactType) =
        send(
            "authentication_code_sent",
            mapOf(
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
                "contact_type" to ContactTypeAppMetricaAnalyticEventParam.buildFromContactType(contactType).paramValue,
            )
        )

    fun sendForgottenPasswordClickedEvent() = send("authentication_forgot_password_click")

    fun sendConfirmResetPasswordClickedEvent() = send("authentication_forgot_password_confirm_click")

    fun sendCompleteResetPasswordClickedEvent() = send("authentication_forgot_password_complete_click")

    fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow) =
        sendWithFlow("authentication_foreign_contact_start", screenFlow)

    /**
     * The Boolean is sent as text, so a checked box gives "checked" = "true" and an unchecked one
     * gives "false".
     */
    fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow) =
        send(
            "registration_personal_data_checkbox_click",
            mapOf(
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
                "checked" to isChecked.toString(),
            )
        )

    /**
     * Shared by the one-argument flow events: builds a one-entry map keyed "block" from the flow's
     * paramValue.
     */
    private fun sendWithFlow(name: String, screenFlow: ScreenFlow) =
        send(name, mapOf("block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue))

    private fun send(name: String, params: Map<String, Any> = emptyMap()) {
        // AbsAppMetricaAnalyticEvent is abstract, so an empty anonymous subclass is needed to
        // build an instance from a runtime name and map.
        sendAppMetricaEvent(object : AbsAppMetricaAnalyticEvent(name, params) {})
    }
}

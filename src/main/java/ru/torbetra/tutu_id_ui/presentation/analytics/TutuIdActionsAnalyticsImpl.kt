/*
 * Fans each action event out to two trackers: every method forwards its arguments unchanged to
 * appMetricaAnalytics and then to userWayAnalytics. Nothing is filtered or mapped here, so both
 * trackers receive the same events in the same order. Adding a method to TutuIdActionsAnalytics
 * means adding a matching call to each tracker here.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * The scope makes Dagger reuse one instance within that scope instead of building one per
 * injection.
 */
@SolutionScope
class TutuIdActionsAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdActionsAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdActionsUserWayAnalytics,
) : TutuIdActionsAnalytics {

    override fun sendLoginFormOpenClickEvent(startedPage: String) {
        // The calls are not guarded, so if the first tracker throws, the second is never called
        // for this event.
        appMetricaAnalytics.sendLoginFormOpenClickEvent(startedPage)
        userWayAnalytics.sendLoginFormOpenClickEvent(startedPage)
    }

    /**
     * Same pattern as every method below: appMetricaAnalytics first, then userWayAnalytics, with
     * identical arguments.
     */
    override fun sendLoginClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendLoginClickedEvent(screenFlow)
        userWayAnalytics.sendLoginClickedEvent(screenFlow)
    }

    override fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendLoginPasswordClickedEvent(screenFlow)
        userWayAnalytics.sendLoginPasswordClickedEvent(screenFlow)
    }

    override fun sendFastLoginClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendFastLoginClickedEvent(screenFlow)
        userWayAnalytics.sendFastLoginClickedEvent(screenFlow)
    }

    override fun sendSignUpClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSignUpClickedEvent(screenFlow)
        userWayAnalytics.sendSignUpClickedEvent(screenFlow)
    }

    /**
     * Takes no flow, so neither tracker is told which screen flow started registration.
     */
    override fun sendStartRegistrationClickedEvent() {
        appMetricaAnalytics.sendStartRegistrationClickedEvent()
        userWayAnalytics.sendStartRegistrationClickedEvent()
    }

    override fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendCompleteRegistrationClickedEvent(screenFlow)
        userWayAnalytics.sendCompleteRegistrationClickedEvent(screenFlow)
    }

    override fun sendGetCodeClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendGetCodeClickedEvent(screenFlow)
        userWayAnalytics.sendGetCodeClickedEvent(screenFlow)
    }

    override fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendGetCodeAgainClickedEvent(screenFlow)
        userWayAnalytics.sendGetCodeAgainClickedEvent(screenFlow)
    }

    /**
     * Both trackers get the contact type alongside the flow, unchanged.
     */
    override fun sendCodeSentEvent(screenFlow: ScreenFlow, contactType: ContactType) {
        appMetricaAnalytics.sendCodeSentEvent(screenFlow, contactType)
        userWayAnalytics.sendCodeSentEvent(screenFlow, contactType)
    }

    /**
     * Like the two reset password events below, this one has no flow argument to forward.
     */
    override fun sendForgottenPasswordClickedEvent() {
        appMetricaAnalytics.sendForgottenPasswordClickedEvent()
        userWayAnalytics.sendForgottenPasswordClickedEvent()
    }

    override fun sendConfirmResetPasswordClickedEvent() {
        appMetricaAnalytics.sendConfirmResetPasswordClickedEvent()
        userWayAnalytics.sendConfirmResetPasswordClickedEvent()
    }

    override fun sendCompleteResetPasswordClickedEvent() {
        appMetricaAnalytics.sendCompleteResetPasswordClickedEvent()
        userWayAnalytics.sendCompleteResetPasswordClickedEvent()
    }

    override fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendForeignContactFlowStartedEvent(screenFlow)
        userWayAnalytics.sendForeignContactFlowStartedEvent(screenFlow)
    }

    /**
     * The checkbox state goes to both trackers with the flow, so checking and unchecking arrive as
     * separate values of the same event.
     */
    override fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendPersonalDataCheckboxClickedEvent(isChecked, screenFlow)
        userWayAnalytics.sendPersonalDataCheckboxClickedEvent(isChecked, screenFlow)
    }
}

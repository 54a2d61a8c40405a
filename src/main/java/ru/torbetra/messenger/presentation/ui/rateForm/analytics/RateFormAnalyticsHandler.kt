/*
 * Listens to the rate-form screen's transitions and turns selected events into analytics calls,
 * tagging them with the resolution id from the transition state's screen config.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.analytics

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.Transition
import ru.torbetra.foundation.presentation.elm.TransitionListener
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalytics
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormEvent
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState

class RateFormAnalyticsHandler @Inject constructor(
    private val analytics: RateFormAnalytics,
) : TransitionListener {
    override fun onTransition(transition: Transition) {
        // These casts throw ClassCastException if the listener is attached to a store whose state
        // or events are not rate-form types.
        val resolutionId = (transition.state as RateFormScreenState).screenConfig.resolutionId
        val event = transition.event as RateFormEvent
        when (event) {
            is RateFormEvent.Ui.RateChanged -> {
                // The event name becomes the category, so each rated criterion is reported with
                // its own star value.
                analytics.sendChatFeedbackScoreClick(
                    formId = resolutionId,
                    formFieldName = event.name,
                    rating = event.newStarRateValue.starCount,
                )
            }
            is RateFormEvent.Ui.SendRates -> analytics.sendChatFeedbackSendEvent(resolutionId)
            is RateFormEvent.Domain.RateFormConfigReceived -> {
                analytics.sendChatFeedbackFormOpenedEvent(resolutionId)
            }
            is RateFormEvent.Domain.OnSocketError -> when (event.error) {
                is SocketError.GetFormConfig -> analytics.sendChatFeedbackLoadErrorEvent()
                else -> {}
            }
            is RateFormEvent.Ui.ReloadButtonClicked -> analytics.sendChatFeedbackLoadRefreshClick()
            else -> {
                // other events are not tracked
            }
        }
    }
}

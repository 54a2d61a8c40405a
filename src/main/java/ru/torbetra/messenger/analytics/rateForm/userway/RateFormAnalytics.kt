/*
 * Declares the analytics calls for the chat feedback form: opening it, tapping a score, sending
 * it, a load error and the refresh tap.
 */
package ru.torbetra.messenger.analytics.rateForm.userway

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
interface RateFormAnalytics {

    fun sendChatFeedbackFormOpenedEvent(formId: String)

    fun sendChatFeedbackScoreClick(formId: String, formFieldName: String, rating: Int)

    fun sendChatFeedbackSendEvent(formId: String)

    fun sendChatFeedbackLoadErrorEvent()

    fun sendChatFeedbackLoadRefreshClick()
}

/*
 * Implements the feedback-form analytics by wrapping each call to RateFormAnalyticsUserWaySource
 * in the send helper of AnalyticsSender, which is built with the injected MessengerAnalyticsScope.
 * Every method passes its arguments on unchanged. When and how each block runs is decided by send.
 */
package ru.torbetra.messenger.analytics.rateForm.userway

import javax.inject.Inject

import ru.torbetra.messenger.analytics.base.AnalyticsSender
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope

class RateFormAnalyticsImpl @Inject constructor(
    analyticsScope: MessengerAnalyticsScope,
    private val userWaySource: RateFormAnalyticsUserWaySource
) : AnalyticsSender(analyticsScope), RateFormAnalytics {

    override fun sendChatFeedbackFormOpenedEvent(formId: String) =
        send {
            userWaySource.sendChatFeedbackFormOpenedEvent(formId)
        }

    /**
     * Nothing checks the range of rating here. It reaches the user-way source exactly as the
     * caller gave it.
     */
    override fun sendChatFeedbackScoreClick(formId: String, formFieldName: String, rating: Int) =
        send {
            userWaySource.sendChatFeedbackScoreClick(formId, formFieldName, rating)
        }

    override fun sendChatFeedbackSendEvent(formId: String) =
        send {
            userWaySource.sendChatFeedbackSendEvent(formId)
        }


    override fun sendChatFeedbackLoadErrorEvent() =
        send {
            userWaySource.sendChatFeedbackLoadErrorEvent()
        }

    override fun sendChatFeedbackLoadRefreshClick() =
        send {
            userWaySource.sendChatFeedbackLoadRefreshClick()
        }

}

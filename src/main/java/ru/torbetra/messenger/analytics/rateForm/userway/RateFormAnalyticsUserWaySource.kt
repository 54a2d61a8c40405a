/*
 * Turns each feedback-form analytics call into a user-way event and hands it to the injected
 * UserWayAnalyticsTracker. Form calls wrap their raw arguments in typed parameter objects. The
 * load-error and refresh calls reuse the chat error and refresh events, tagged with the Feedback
 * error block.
 */
package ru.torbetra.messenger.analytics.rateForm.userway

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatErrorUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatRefreshClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.param.ChatErrorBlockUserWayParam
import ru.torbetra.messenger.analytics.rateForm.userway.event.MessengersChatFeedbackFormOpenedUserWayEvent
import ru.torbetra.messenger.analytics.rateForm.userway.event.MessengersChatFeedbackScoreClickUserWayEvent
import ru.torbetra.messenger.analytics.rateForm.userway.event.MessengersChatFeedbackSendClickUserWayEvent
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormCommonRatingUserWayParam
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormFieldNameUserWayParam
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormIdUserWayParam

/**
 * Implements RateFormAnalytics as well, and RateFormAnalyticsImpl forwards each call to the
 * matching method here, so the two must keep the same set of methods.
 */
@ScreenScope
class RateFormAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker
) : RateFormAnalytics {

    override fun sendChatFeedbackFormOpenedEvent(formId: String) =
        analyticsTracker.send(
            MessengersChatFeedbackFormOpenedUserWayEvent(
                formIdUserWayParam = FormIdUserWayParam(formId)
            )
        )

    /**
     * Builds a single score event with three parameter pairs in one map. For example, formId "f1",
     * field "speed" and rating 4 give a form id, a field name and a rating pair.
     */
    override fun sendChatFeedbackScoreClick(formId: String, formFieldName: String, rating: Int) =
        analyticsTracker.send(
            MessengersChatFeedbackScoreClickUserWayEvent(
                formIdUserWayParam = FormIdUserWayParam(formId),
                formFieldNameUserWayParam = FormFieldNameUserWayParam(formFieldName),
                formCommonRatingUserWayParam = FormCommonRatingUserWayParam(rating)
            )
        )

    override fun sendChatFeedbackSendEvent(formId: String) =
        analyticsTracker.send(
            MessengersChatFeedbackSendClickUserWayEvent(
                formIdUserWayParam = FormIdUserWayParam(formId)
            )
        )


    /**
     * Uses the shared chat error event instead of a feedback-only one.
     * ChatErrorBlockUserWayParam.Feedback marks that the failure came from the feedback block.
     */
    override fun sendChatFeedbackLoadErrorEvent() =
        analyticsTracker.send(MessengersChatErrorUserWayEvent(
            ChatErrorBlockUserWayParam.Feedback
        ))

    /**
     * Matches the error event above: the same Feedback block value ties this refresh tap to that
     * error.
     */
    override fun sendChatFeedbackLoadRefreshClick() =
        analyticsTracker.send(MessengersChatRefreshClickUserWayEvent(
            ChatErrorBlockUserWayParam.Feedback
        ))

}

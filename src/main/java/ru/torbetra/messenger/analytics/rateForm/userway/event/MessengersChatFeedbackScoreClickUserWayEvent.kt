package ru.torbetra.messenger.analytics.rateForm.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormCommonRatingUserWayParam
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormFieldNameUserWayParam
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormIdUserWayParam

/**
 *  Нажатие на количественное поле оценки feedback-формы.
 */
internal class MessengersChatFeedbackScoreClickUserWayEvent(
    formIdUserWayParam: FormIdUserWayParam,
    formFieldNameUserWayParam: FormFieldNameUserWayParam,
    formCommonRatingUserWayParam: FormCommonRatingUserWayParam
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "messengers_chat_feedback_score_click",
    params = mapOf(
        formIdUserWayParam.paramValuePair,
        formFieldNameUserWayParam.paramValuePair,
        formCommonRatingUserWayParam.paramValuePair
    )
)

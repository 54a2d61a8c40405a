package ru.torbetra.messenger.analytics.rateForm.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormIdUserWayParam

/**
 *  Открыта карточка feedback-формы.
 */
internal class MessengersChatFeedbackFormOpenedUserWayEvent(
    formIdUserWayParam: FormIdUserWayParam,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.SPECIAL,
    name = "messengers_chat_feedback_form_opened",
    params = mapOf(
        formIdUserWayParam.paramValuePair
    )
)

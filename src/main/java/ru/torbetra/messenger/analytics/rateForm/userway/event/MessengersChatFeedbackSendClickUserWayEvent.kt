package ru.torbetra.messenger.analytics.rateForm.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.rateForm.userway.param.FormIdUserWayParam

/**
 *  Нажатие на кнопку отправки feedback-формы.
 */
internal class MessengersChatFeedbackSendClickUserWayEvent(
    formIdUserWayParam: FormIdUserWayParam
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "messengers_chat_feedback_send_click",
    params = mapOf(
        formIdUserWayParam.paramValuePair
    )
)

/*
 * Defines the SPECIAL-type event for a message that failed to send, built from the same id, sender
 * and type params as the sent event.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatMessageTypeUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageIdUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageSenderUserWayParam

/**
 * Only the event name and the SPECIAL type differ from MessengersChatMessageSentUserWayEvent. Keep
 * the param order id, sender, type in step with it so both events map alike.
 */
internal class MessengersChatMessageErrorUserWayEvent(
    chatMessageIdUserWayParam: ChatMessageIdUserWayParam,
    chatMessageSenderUserWayParam: ChatMessageSenderUserWayParam,
    chatMessageTypeUserWayParam: ChatMessageTypeUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_message_error",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        chatMessageIdUserWayParam.paramValuePair,
        chatMessageSenderUserWayParam.paramValuePair,
        chatMessageTypeUserWayParam.paramValuePair
    )
)

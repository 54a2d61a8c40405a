/*
 * Defines the ACTION event for a chat message, used both for messages the user sends and for
 * messages received from remote senders.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatMessageTypeUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageIdUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageSenderUserWayParam

/**
 * The three params are folded into one map in the order id, sender, type. Under this shared event
 * name, the sender value is what separates outgoing messages from received ones.
 */
internal class MessengersChatMessageSentUserWayEvent(
    chatMessageIdUserWayParam: ChatMessageIdUserWayParam,
    chatMessageSenderUserWayParam: ChatMessageSenderUserWayParam,
    chatMessageTypeUserWayParam: ChatMessageTypeUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_message_sent",
    EventType.UserWay.Type.ACTION,
    mapOf(
        chatMessageIdUserWayParam.paramValuePair,
        chatMessageSenderUserWayParam.paramValuePair,
        chatMessageTypeUserWayParam.paramValuePair
    )
)

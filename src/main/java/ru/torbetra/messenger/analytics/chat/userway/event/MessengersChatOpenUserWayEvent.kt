/*
 * Defines the SPECIAL-type event for opening the chat, whose only param records where the chat was
 * opened from.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.chat.userway.param.ChatSourceUserWayParam

internal class MessengersChatOpenUserWayEvent(
    chatSourceUserWayParam: ChatSourceUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_open",
    EventType.UserWay.Type.SPECIAL,
    mapOf(chatSourceUserWayParam.paramValuePair)
)

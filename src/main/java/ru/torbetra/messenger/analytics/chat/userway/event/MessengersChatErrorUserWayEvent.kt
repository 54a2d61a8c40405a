/*
 * Defines the SPECIAL-type event for a chat load failure, with a single block param saying whether
 * the chat or the messages failed.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.chat.userway.param.ChatErrorBlockUserWayParam

internal class MessengersChatErrorUserWayEvent(
    chatErrorBlockUserWayParam: ChatErrorBlockUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_error",
    EventType.UserWay.Type.SPECIAL,
    mapOf(chatErrorBlockUserWayParam.paramValuePair)
)

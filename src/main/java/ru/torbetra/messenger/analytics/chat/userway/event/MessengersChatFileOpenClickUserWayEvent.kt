/*
 * Defines the ACTION event for opening a chat attachment, whose one param, Photo or File, says
 * which kind was opened.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatFileTypeUserWayParam

internal class MessengersChatFileOpenClickUserWayEvent(
    chatFileTypeUserWayParam: ChatFileTypeUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_file_open_click",
    EventType.UserWay.Type.ACTION,
    mapOf(chatFileTypeUserWayParam.paramValuePair)
)

/*
 * Defines the ACTION event for a refresh tap on an error block, reusing the Chat or Messages block
 * param of the error event.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.chat.userway.param.ChatErrorBlockUserWayParam

internal class MessengersChatRefreshClickUserWayEvent(
    chatErrorBlockUserWayParam: ChatErrorBlockUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_refresh_click",
    EventType.UserWay.Type.ACTION,
    mapOf(chatErrorBlockUserWayParam.paramValuePair)
)

/*
 * Defines the ACTION event for a button tap inside a chat message, carrying the message id and the
 * button name.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.chat.userway.param.ChatButtonNameUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageIdUserWayParam

/**
 * The two params become the event's map through their paramValuePair, and mapOf keeps the later
 * pair if both share a key.
 */
internal class MessengersChatButtonClickUserWayEvent(
    chatMessageIdUserWayParam: ChatMessageIdUserWayParam,
    chatButtonNameUserWayParam: ChatButtonNameUserWayParam
) : AbsUserWayEvent(
    "messengers_chat_button_click",
    EventType.UserWay.Type.ACTION,
    mapOf(
        chatMessageIdUserWayParam.paramValuePair,
        chatButtonNameUserWayParam.paramValuePair
    )
)

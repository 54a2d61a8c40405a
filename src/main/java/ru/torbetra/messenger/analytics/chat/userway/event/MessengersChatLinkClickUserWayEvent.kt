/*
 * Declares the parameterless ACTION event that sendChatLinkClickEvent sends when a link in the
 * chat is clicked.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class MessengersChatLinkClickUserWayEvent :
    AbsUserWayEvent("messengers_chat_link_click", EventType.UserWay.Type.ACTION)

/*
 * Declares the parameterless ACTION event that sendChatCloseClickEvent sends on a chat close
 * click.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class MessengersChatCloseClickUserWayEvent :
    AbsUserWayEvent("messengers_chat_close_click", EventType.UserWay.Type.ACTION)

/*
 * Declares the parameterless ACTION event that sendChatAddFileClickEvent sends on an add-file
 * click.
 */
package ru.torbetra.messenger.analytics.chat.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class MessengersChatAddFileClickUserWayEvent :
    AbsUserWayEvent("messengers_chat_add_file_click", EventType.UserWay.Type.ACTION)

/*
 * Defines the UserWay action event for a chat file download click, named
 * "messengers_chat_file_download_click".
 */
package ru.torbetra.messenger.analytics.viewer.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatFileTypeUserWayParam

internal class MessengersChatFileDownloadClickUserWayEvent(
    chatFileTypeUserWayParam: ChatFileTypeUserWayParam,
) : AbsUserWayEvent(
    name = "messengers_chat_file_download_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(chatFileTypeUserWayParam.paramValuePair),
)

/*
 * Maps a domain message's sender type onto the matching analytics sender object, one per constant.
 * The JvmName annotation fixes the name of the generated Java class that holds this function.
 */
@file:JvmName("ChatMessageSenderUserWayParamKt")

package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.messenger.core.domain.model.ChatMessage

internal fun ChatMessage.Remote.SenderInfo.Type.asUserWayParam(): ChatMessageSenderUserWayParam {
    // Because the when is the returned expression, it must cover every Type constant, so adding a
    // constant breaks compilation until it gets a branch here.
    return when (this) {
        ChatMessage.Remote.SenderInfo.Type.USER -> ChatMessageSenderUserWayParam.User
        ChatMessage.Remote.SenderInfo.Type.OPERATOR -> ChatMessageSenderUserWayParam.Operator
        ChatMessage.Remote.SenderInfo.Type.BOT -> ChatMessageSenderUserWayParam.Bot
        ChatMessage.Remote.SenderInfo.Type.SYSTEM -> ChatMessageSenderUserWayParam.System
        ChatMessage.Remote.SenderInfo.Type.UNKNOWN -> ChatMessageSenderUserWayParam.Unknown
    }
}

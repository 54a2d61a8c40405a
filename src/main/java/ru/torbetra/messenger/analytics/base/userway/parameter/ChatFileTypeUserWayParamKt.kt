/*
 * Maps the attachment types of outgoing and received messages onto the two analytics file kinds.
 * Images become Photo and every other type becomes File.
 */
@file:JvmName("ChatFileTypeUserWayParamKt")

package ru.torbetra.messenger.analytics.base.userway.parameter

import ru.torbetra.messenger.core.domain.model.ChatMessage.OutgoingAttachment
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote.Attachment

fun OutgoingAttachment.Type.asUserWayParam(): ChatFileTypeUserWayParam {
    return when (this) {
        OutgoingAttachment.Type.IMAGE -> ChatFileTypeUserWayParam.Photo
        OutgoingAttachment.Type.DOCUMENT -> ChatFileTypeUserWayParam.File
    }
}

/**
 * Each when has no else branch, so a new enum constant will not compile until it is mapped here.
 */
fun Attachment.FileType.asUserWayParam(): ChatFileTypeUserWayParam {
    return when (this) {
        Attachment.FileType.IMAGE -> ChatFileTypeUserWayParam.Photo
        Attachment.FileType.FILE -> ChatFileTypeUserWayParam.File
        // Received audio is reported as a plain file, because there is no separate audio value.
        Attachment.FileType.AUDIO -> ChatFileTypeUserWayParam.File
    }
}

/*
 * Converts the API sender record into the domain sender, turning the raw user-type string into an
 * enum and wrapping the user id in UserId.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote.SenderInfo.Type
import ru.torbetra.messenger.core.domain.model.UserId

@SolutionScope
class SenderInfoMapper @Inject constructor() {
    /**
     * Each text field goes through getNonEmptyOrNull; a null result leaves the domain field null,
     * and userId is wrapped only when the result is non-null.
     */
    fun map(senderInfo: MessageResponseApiModel.SenderInfo): ChatMessage.Remote.SenderInfo =
        ChatMessage.Remote.SenderInfo(
            type = mapUserType(senderInfo.userType),
            id = senderInfo.userId.getNonEmptyOrNull()?.let(::UserId),
            senderName = senderInfo.userName.getNonEmptyOrNull(),
            firstName = senderInfo.firstName.getNonEmptyOrNull(),
            lastName = senderInfo.lastName.getNonEmptyOrNull(),
            avatar = senderInfo.avatar.getNonEmptyOrNull(),
        )

    /**
     * Matching is exact and case-sensitive, so null or any unlisted string, such as "Bot", falls
     * to UNKNOWN.
     */
    private fun mapUserType(userType: String?): Type = when (userType) {
        "tutu_account" -> Type.USER
        "bot" -> Type.BOT
        "operator" -> Type.OPERATOR
        "system" -> Type.SYSTEM
        else -> Type.UNKNOWN
    }
}

/*
 * Builds the domain chats list by mapping each chat with ChatMapper and dropping the entries it
 * rejects. An empty chats array is logged as an error and yields null.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.ChatsResponseApiModel
import ru.torbetra.messenger.core.domain.model.chat.ChatsList

import timber.log.Timber

@SolutionScope
internal class ChatsListMapper @Inject constructor(
    private val chatMapper: ChatMapper
) {

    fun map(apiResponse: ChatsResponseApiModel): ChatsList? {

        val chatsList = apiResponse.chats

        if (chatsList.isEmpty()) {
            Timber.e("ChatsList is empty")
            return null
        }

        val messages = chatsList
            .mapNotNull { chatMapper.map(it) }
            .takeIf { it.isNotEmpty() }
            ?.toNonEmptyList() ?: return null

        // total is taken from the server's total field, not from the number of chats mapped
        // here, so the two can differ.
        val result = ChatsList(
            total = apiResponse.total,
            chats = messages
        )

        Timber.d("ChatsList result: $result")

        return result
    }
}

/*
 * Serializable request body in which chatId is written under the JSON key "id" and maxOffset keeps
 * its own name.
 */
package ru.torbetra.messenger.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("LongParameterList")
@Serializable
class MessagesListRequestApiModel(
    @SerialName("id")
    val chatId: String,
    val maxOffset: Int
)

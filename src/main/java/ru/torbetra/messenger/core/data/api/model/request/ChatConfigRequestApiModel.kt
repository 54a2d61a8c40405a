/*
 * Serializable request body with one field, written under the key chatType.
 */
package ru.torbetra.messenger.core.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
class ChatConfigRequestApiModel(
    val chatType: String,
)

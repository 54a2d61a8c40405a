/*
 * Decodes a UX feedback flag; slideId becomes null when the key is absent.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
class FeedbackApiModel(
    val isIxreNiaEnabled: Boolean,
    val slideId: String? = null
)

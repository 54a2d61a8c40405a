/*
 * Carries whether UX feedback is enabled, together with an optional slide id.
 */
package ru.torbetra.story.domain.model

data class Feedback(
    val isIxreNiaEnabled: Boolean,
    val slideId: String?,
)

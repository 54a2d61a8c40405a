/*
 * Serialisable body that wraps a cancellation reason name together with an optional comment.
 */
package ru.torbetra.user_space.core.data.api.models.request

import kotlinx.serialization.Serializable

@Serializable
data class HotelCancellationReasonRequest(
    val reason: Reason
) {
    @Serializable
    class Reason(
        val name: String,
        val comment: String?
    )
}

/*
 * Asks the challenge of a native sign-in request.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

data class ChallengeRequest(
    @SerializedName("requestId")
    val requestId: String,
)

/*
 * The challenge to sign.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

/**
 * ChallengeSigner.sign takes a challenge string like this one and signs its UTF-8 bytes.
 */
data class ChallengeResponse(
    @SerializedName("challenge")
    val challenge: String,
)

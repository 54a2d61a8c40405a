/*
 * Sends the signed challenge with the public key to check it.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

data class SolutionRequest(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("solution")
    val solution: String,
    @SerializedName("publicKey")
    val publicKey: String,
)

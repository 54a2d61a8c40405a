/*
 * OAuth code given for a correctly signed challenge.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class SolutionResponse(
    @SerializedName("code")
    val code: String,
)

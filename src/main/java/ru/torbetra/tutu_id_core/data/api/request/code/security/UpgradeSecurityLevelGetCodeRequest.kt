/*
 * Asks the upgrade code of a session to be sent.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.security

import com.google.gson.annotations.SerializedName

data class UpgradeSecurityLevelGetCodeRequest(
    @SerializedName("sessionId")
    val sessionId: String,
)

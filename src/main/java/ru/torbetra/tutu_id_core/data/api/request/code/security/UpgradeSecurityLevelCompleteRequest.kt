/*
 * Gson request body holding only a session id and a code, without any contact or client id.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.security

import com.google.gson.annotations.SerializedName

class UpgradeSecurityLevelCompleteRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String
)

/*
 * Answer to confirming a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

data class UpgradeSecurityLevelCompleteResponse(
    @SerializedName("sessionSecurityLevel")
    val sessionSecurityLevel: String?,
)

/*
 * Account sharing switches of this app.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Each switch is a nullable Boolean, so a key missing from the JSON stays null. The reader must
 * then choose a default instead of getting false.
 */
data class TutuIdRemoteConfigResponse(
    @SerializedName("autologinToLoggedInEnabled")
    val autologinToLoggedInEnabled: Boolean?,
    @SerializedName("autologinToNativeEnabled")
    val autologinToNativeEnabled: Boolean?,
    @SerializedName("delegationFromTemporaryEnabled")
    val delegationFromTemporaryEnabled: Boolean?,
)

/*
 * Gson request body describing the app and device when a client id is requested.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

/**
 * isRooted is sent under the key rooted and deviceOs under os, and previousClientId may be null.
 */
data class ClientIdRequest(
    @SerializedName("clientSecret")
    val clientSecret: String,
    @SerializedName("rooted")
    val isRooted: Boolean,
    @SerializedName("appType")
    val appType: String,
    @SerializedName("os")
    val deviceOs: String,
    @SerializedName("previousClientId")
    val previousClientId: String?,
)

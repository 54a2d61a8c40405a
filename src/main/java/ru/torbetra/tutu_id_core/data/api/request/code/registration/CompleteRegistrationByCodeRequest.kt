/*
 * Gson request body that sends a contact, session id and code together with a list of agreement
 * identifiers and a client id.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.registration

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy cover all five fields, including the agreements list.
 */
data class CompleteRegistrationByCodeRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("agreements")
    val agreements: List<String>,
    @SerializedName("clientId")
    val clientId: String,
)

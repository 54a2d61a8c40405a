/*
 * Opens a native sign-in request (PKCE, S256).
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

/**
 * Body that opens a native sign-in for an identity. Under PKCE, the verifier that yields
 * codeChallenge must later be sent as code_verifier in TokenRequest.
 */
data class AuthorizationRequest(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("identityId")
    val identityId: String,
    @SerializedName("codeChallenge")
    val codeChallenge: String,
    @SerializedName("codeChallengeMethod")
    val codeChallengeMethod: String,
)

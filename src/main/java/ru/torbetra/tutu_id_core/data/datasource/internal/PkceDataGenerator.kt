/*
 * Makes PKCE data (RFC 7636): a random code verifier and its S256 code challenge.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface PkceDataGenerator {
    suspend fun generate(): PkceData
}

data class PkceData(
    val codeVerifier: String,
    val codeChallenge: String,
) {
    companion object {
        const val CODE_CHALLENGE_METHOD = "S256"
    }
}

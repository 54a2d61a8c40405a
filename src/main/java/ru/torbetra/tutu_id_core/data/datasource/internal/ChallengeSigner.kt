/*
 * Signs a challenge with the device's private key.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import java.security.PrivateKey

interface ChallengeSigner {
    /** The SHA256withECDSA signature of the challenge's UTF-8 bytes, in Base64. */
    suspend fun sign(challenge: String, privateKey: PrivateKey): String
}

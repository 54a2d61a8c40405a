/*
 * The verifier is 32 random bytes in Base64url; the challenge is Base64url(SHA-256(verifier)), both without padding.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class PkceDataGeneratorImpl @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
) : PkceDataGenerator {

    /**
     * One SecureRandom per instance, reused for every verifier this generator makes.
     */
    private val random = SecureRandom()

    /**
     * Runs on the default dispatcher. Worked numbers: 32 random bytes give 43 Base64url characters
     * without padding (256 bits / 6 ≈ 42.7, rounded up). The SHA-256 digest is also 32 bytes, so
     * the challenge is 43 characters too.
     */
    override suspend fun generate(): PkceData = withContext(dispatchersProvider.default) {
        val verifierBytes = ByteArray(VERIFIER_LENGTH).also(random::nextBytes)
        val codeVerifier = encode(verifierBytes)
        // The digest is taken over the ASCII text of the verifier, not over the raw random bytes,
        // as the S256 method requires.
        val challengeBytes = MessageDigest.getInstance(DIGEST).digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        PkceData(codeVerifier = codeVerifier, codeChallenge = encode(challengeBytes))
    }

    /**
     * URL_SAFE uses - and _ in place of + and /, and NO_PADDING drops the trailing '='.
     */
    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private companion object {
        const val VERIFIER_LENGTH = 32
        const val DIGEST = "SHA-256"
    }
}

/*
 * Signs on the default dispatcher.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.util.Base64
import java.security.PrivateKey
import java.security.Signature
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class ChallengeSignerImpl @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
) : ChallengeSigner {

    override suspend fun sign(challenge: String, privateKey: PrivateKey): String =
        withContext(dispatchersProvider.default) {
            // A new Signature is created on every call, so concurrent calls share no signing
            // state.
            val signature = Signature.getInstance(SIGNATURE_ALGORITHM).run {
                initSign(privateKey)
                // Explicit UTF-8 keeps the signed bytes the same on any platform charset.
                update(challenge.toByteArray(Charsets.UTF_8))
                sign()
            }
            // NO_WRAP keeps the Base64 output on one line, with no newline characters.
            Base64.encodeToString(signature, Base64.NO_WRAP)
        }

    private companion object {
        const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }
}

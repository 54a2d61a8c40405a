/*
 * Signs the challenge with the stored device key.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject

internal class SolutionProviderImpl @Inject constructor(
    private val encryptionKeyStorage: EncryptionKeyStorage,
    private val challengeSigner: ChallengeSigner,
) : SolutionProvider {

    /**
     * Signs with the private key of the stored pair and sends the matching public key. If no pair
     * is stored yet, getKeyPair creates one first.
     */
    override suspend fun getSolution(challenge: String): ChallengeSolution =
        ChallengeSolution(
            solution = challengeSigner.sign(challenge, encryptionKeyStorage.getKeyPair().private),
            publicKey = encryptionKeyStorage.getPublicKey(),
        )
}

/*
 * Solves a challenge: signs it and gives the public key to check the signature.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface SolutionProvider {
    suspend fun getSolution(challenge: String): ChallengeSolution
}

data class ChallengeSolution(
    val solution: String,
    val publicKey: String,
)

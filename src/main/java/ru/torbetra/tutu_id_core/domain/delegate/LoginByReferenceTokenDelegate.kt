/*
 * Runs the sign-in by a reference token.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult

interface LoginByReferenceTokenDelegate {
    suspend fun loginByReferenceToken(referenceToken: String): LoginByReferenceAuthResult
}

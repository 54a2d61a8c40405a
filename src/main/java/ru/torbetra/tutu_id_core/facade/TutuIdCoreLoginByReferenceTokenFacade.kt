/*
 * Sign-in by a reference token.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult

interface TutuIdCoreLoginByReferenceTokenFacade {
    /**
     * Takes only the reference token; the client id that LoginByReferenceTokenRepo.login needs is
     * not passed here.
     */
    suspend fun getAccessTokenByReferenceToken(referenceToken: String): LoginByReferenceAuthResult
}

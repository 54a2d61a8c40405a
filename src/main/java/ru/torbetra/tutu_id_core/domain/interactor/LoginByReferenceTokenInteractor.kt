/*
 * Signs in by a reference token given by another channel.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult

interface LoginByReferenceTokenInteractor {
    suspend fun login(referenceToken: String, clientId: String): LoginByReferenceAuthResult
}

/*
 * Signs this device in with its native (anonymous) account and stores the tokens.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

interface NativeLoginInteractor {
    suspend fun login(clientId: String, identityId: String): TokenAuthResult
}

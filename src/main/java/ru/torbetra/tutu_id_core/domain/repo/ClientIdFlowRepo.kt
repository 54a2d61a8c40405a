/*
 * Registers this device as a client of the auth server.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.foundation.utils.Either

interface ClientIdFlowRepo {
    suspend fun getClientId(clientSecret: String, isRooted: Boolean, previousClientId: String?): Either<ClientId, ClientIdError>
}

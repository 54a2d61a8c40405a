/*
 * Creates the anonymous identity of this client.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.foundation.utils.Either

interface IdentityFlowRepo {
    suspend fun createIdentity(clientId: String): Either<Identity, IdentityError>
}

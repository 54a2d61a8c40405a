/*
 * Signs the current account out at the server.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import ru.torbetra.foundation.utils.Either

interface LogoutRepo {
    suspend fun logout(): Either<Logout, LogoutError>
}

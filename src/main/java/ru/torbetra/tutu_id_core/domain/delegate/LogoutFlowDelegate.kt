/*
 * Signs the current account out and cleans its local data.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.AuthResult

interface LogoutFlowDelegate {
    suspend fun logout(): AuthResult
}

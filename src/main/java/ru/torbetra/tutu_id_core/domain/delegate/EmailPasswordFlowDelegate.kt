/*
 * Runs the email and password sign-in.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult

interface EmailPasswordFlowDelegate {
    suspend fun loginWithPassword(username: String, password: String): EmailPasswordAuthResult
}

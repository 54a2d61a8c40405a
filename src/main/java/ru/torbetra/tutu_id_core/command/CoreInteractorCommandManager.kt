/*
 * Runs core commands one at a time, in the order they arrive, and gives each caller its command's result.
 */
package ru.torbetra.tutu_id_core.command

import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand

interface CoreInteractorCommandManager {
    suspend fun <T : AuthResult> startCommand(command: CoreInteractorCommand<T>): T
    fun cancelCommandScope()
}

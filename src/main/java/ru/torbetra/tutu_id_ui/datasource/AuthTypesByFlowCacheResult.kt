/*
 * Result of looking up cached social sign-in types for one auth flow.
 */
package ru.torbetra.tutu_id_ui.datasource

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType

internal sealed interface AuthTypesByFlowCacheResult {
    /**
     * No map has been stored yet.
     */
    data object Uninitialized : AuthTypesByFlowCacheResult
    /**
     * types is null when a map is stored but has no entry for the flow.
     */
    data class AuthTypesByFlowData(
        val flow: AuthFlowType,
        val types: Set<AuthBySocial>?,
    ) : AuthTypesByFlowCacheResult
}

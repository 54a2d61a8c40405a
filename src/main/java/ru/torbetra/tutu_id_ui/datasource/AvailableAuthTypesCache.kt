/*
 * Keeps in memory the latest map of social sign-in types per flow, one instance per SolutionScope.
 */
package ru.torbetra.tutu_id_ui.datasource

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType

/**
 * Кэш доступных способов авторизации через соцсети по сценариям
 */
@SolutionScope
internal class AvailableAuthTypesCache @Inject constructor() {

    private var authTypes: Map<AuthFlowType, Set<AuthBySocial>>? = null

    /**
     * Replaces the whole map; nothing is merged.
     */
    fun set(authTypes: Map<AuthFlowType, Set<AuthBySocial>>) {
        this.authTypes = authTypes
    }

    fun getForFlow(flow: AuthFlowType): AuthTypesByFlowCacheResult {
        // After set(mapOf(A to s)), getForFlow(B) returns data with null types, not Uninitialized.
        return authTypes?.let {
            AuthTypesByFlowCacheResult.AuthTypesByFlowData(
                flow = flow,
                types = it[flow]
            )
        } ?: AuthTypesByFlowCacheResult.Uninitialized
    }
}

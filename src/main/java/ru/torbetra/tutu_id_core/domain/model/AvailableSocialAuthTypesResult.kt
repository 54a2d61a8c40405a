/*
 * Outcome of loading social providers; Success maps each flow to its set of providers.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AvailableSocialAuthTypesResult : AuthResult {
    data class Success(val typesByFlow: Map<AuthFlowType, Set<AuthBySocial>>) : AvailableSocialAuthTypesResult
}

/*
 * Per-flow sets of social providers, held without the result wrapper.
 */
package ru.torbetra.tutu_id_core.domain.model

data class AvailableSocialLoginTypes(
    val typesByFlow: Map<AuthFlowType, Set<AuthBySocial>>
)

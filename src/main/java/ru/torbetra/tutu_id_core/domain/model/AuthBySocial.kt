/*
 * Closed set of social providers, also usable as an AuthType; Unknown keeps its description.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthBySocial : AuthType {
    object Google : AuthBySocial
    object Vk : AuthBySocial
    object Ok : AuthBySocial
    data class Unknown(val description: String) : AuthBySocial
}

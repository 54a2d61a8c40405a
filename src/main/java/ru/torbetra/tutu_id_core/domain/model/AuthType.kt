/*
 * Root of the auth kinds; Unknown keeps a description of an unrecognised kind.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthType {
    data class Unknown(val description: String) : AuthType
}

/*
 * Reason why the server refuses a flow for legal reasons (HTTP 451): the user must add an email or phone first.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UnavailableForLegalReasonsError {
    data class EmailPhoneAdd(
        val sessionId: String,
        val phone: String?,
    ) : UnavailableForLegalReasonsError
}

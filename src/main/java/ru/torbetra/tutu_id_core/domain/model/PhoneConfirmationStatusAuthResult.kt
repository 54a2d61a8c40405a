/*
 * Outcome of reading whether the account phone is confirmed.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface PhoneConfirmationStatusAuthResult : AuthResult {
    data class Success(val isConfirmed: Boolean) : PhoneConfirmationStatusAuthResult
}

/*
 * Outcome of starting to add an email or phone: the code was sent.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthStartingResult : AuthResult {
    data class Success(
        val contact: Contact,
        val timeToReRequestCode: Long,
    ) : EmailPhoneAddAuthStartingResult
}

/*
 * The contact the current account signed in with: an email, a phone, or nothing yet.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface CredentialData : AuthResult {
    data class Email(val email: String) : CredentialData
    data class Phone(val rawPhone: String) : CredentialData
    data object Empty : CredentialData
}

/*
 * Pairs whether a contact was judged valid with whether it is an email or a phone.
 */
package ru.torbetra.tutu_id_ui.domain.model

data class ContactValidationResult(
    val type: Type,
    val isValid: Boolean
) {
    enum class Type {
        EMAIL, PHONE
    }
}

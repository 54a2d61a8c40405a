/*
 * Holds a person's name parts, where middleName may be null.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

data class ValidatedFullName(val lastName: String, val firstName: String, val middleName: String?) {

    /**
     * True only when all three parts are blank. A null middleName counts as empty.
     */
    fun isEmpty() = lastName.isEmpty() && firstName.isEmpty() && middleName.isNullOrEmpty()
}

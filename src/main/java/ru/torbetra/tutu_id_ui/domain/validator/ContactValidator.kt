/*
 * Checks a contact string and reports its kind and validity.
 */
package ru.torbetra.tutu_id_ui.domain.validator

import ru.torbetra.tutu_id_ui.domain.model.ContactValidationResult

interface ContactValidator {
    fun validate(contact: String): ContactValidationResult
}

/*
 * Answers whether a string is a valid phone number.
 */
package ru.torbetra.tutu_id_ui.domain.validator

interface PhoneValidator {
    fun validate(phone: String): Boolean
}

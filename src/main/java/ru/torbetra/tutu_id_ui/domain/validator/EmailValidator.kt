/*
 * Answers whether a string is a valid email.
 */
package ru.torbetra.tutu_id_ui.domain.validator

interface EmailValidator {
    fun validate(email: String): Boolean
}

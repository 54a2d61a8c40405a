/*
 * Trims surrounding whitespace, then matches a local part, an at sign, a domain and a final part
 * of at least two letters.
 */
package ru.torbetra.tutu_id_ui.domain.validator

import javax.inject.Inject

internal class EmailValidatorImpl @Inject constructor() : EmailValidator {

    override fun validate(email: String): Boolean = EMAIL_REGEX.matches(email.trim())

    private companion object {
        val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")
    }
}

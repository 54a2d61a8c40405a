package ru.torbetra.tutu_id_ui.domain.validator

import javax.inject.Inject

internal class PhoneValidatorImpl @Inject constructor() : PhoneValidator {

    /** Accepts an optional leading plus, digits and the usual separators, 10 to 15 digits in all. */
    override fun validate(phone: String): Boolean {
        val trimmed = phone.trim()
        if (!PHONE_CHARS_REGEX.matches(trimmed)) return false
        return trimmed.count(Char::isDigit) in MIN_DIGITS..MAX_DIGITS
    }

    private companion object {
        val PHONE_CHARS_REGEX = Regex("^\\+?[0-9 ()\\-]+$")
        const val MIN_DIGITS = 10
        const val MAX_DIGITS = 15
    }
}

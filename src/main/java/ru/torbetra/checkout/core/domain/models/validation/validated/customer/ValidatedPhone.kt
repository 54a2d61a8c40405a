/*
 * Wraps a phone number that passed validation, and create is the only way to build one: it removes
 * every non-digit character and accepts the result only if 9 to 13 ASCII digits remain, otherwise
 * it returns null.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated.customer

import java.util.regex.Pattern

/**
 * Номер телефона содержит от [MIN_LENGTH] до [MAX_LENGTH] цифр
 * */
@JvmInline
value class ValidatedPhone private constructor(val value: String) {

    companion object {
        const val MIN_LENGTH = 9
        const val MAX_LENGTH = 13

        private val pattern by lazy {
            Pattern.compile("^[0-9]{$MIN_LENGTH,$MAX_LENGTH}$")
        }

        fun create(phone: String): ValidatedPhone? {
            // For "+7 (912) 345-67-89" this leaves "79123456789", which is 11 digits and passes.
            // Character::isDigit also keeps non-ASCII digits, but the [0-9] pattern then rejects
            // them.
            val digits = phone.filter(Character::isDigit)
            return if (pattern.matcher(digits).matches()) {
                ValidatedPhone(
                    value = digits
                )
            } else {
                null
            }
        }
    }
}

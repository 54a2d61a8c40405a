/*
 * Wraps an e-mail string; create trims surrounding whitespace before wrapping.
 */
package ru.torbetra.foundation.models

/** The user's e-mail address */
@JvmInline
value class Email private constructor(val value: String) {

    companion object {
        fun create(value: String): Email = Email(value.trim())
    }
}

package ru.torbetra.support.email.send

/**
 * The send button is enabled once an address is typed; its format is checked on sending.
 */
internal object EmailValidator {
    operator fun invoke(email: String): Boolean = email.isNotBlank()
}

/**
 * The message must hold more than blanks.
 */
internal object ContentValidator {
    operator fun invoke(content: String): Boolean = content.isNotBlank()
}

/*
 * A voyager's sex as sent to the server.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

enum class ValidatedSex {
    MALE,
    FEMALE,
}

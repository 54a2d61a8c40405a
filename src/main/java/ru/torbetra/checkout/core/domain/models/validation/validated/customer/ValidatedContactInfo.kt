/*
 * Groups a validated phone and email into one immutable contact record.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated.customer

data class ValidatedContactInfo(
    val phone: ValidatedPhone,
    val email: ValidatedEmail
)

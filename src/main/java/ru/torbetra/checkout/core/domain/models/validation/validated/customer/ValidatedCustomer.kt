/*
 * Holds a customer's validated name and contact details plus a hash that may be null.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated.customer

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName

data class ValidatedCustomer(
    val hash: Hash?,
    val fullName: ValidatedFullName,
    val contactInfo: ValidatedContactInfo
) {
    /**
     * Inline wrapper keeps the hash apart from plain strings at compile time.
     */
    @JvmInline
    value class Hash(val value: String)
}

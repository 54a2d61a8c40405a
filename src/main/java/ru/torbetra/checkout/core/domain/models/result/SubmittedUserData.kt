/*
 * Pairs validated voyagers with a validated customer as the submitted user data.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

data class SubmittedUserData(
    val voyagers: ValidatedVoyagers,
    val customer: ValidatedCustomer
)

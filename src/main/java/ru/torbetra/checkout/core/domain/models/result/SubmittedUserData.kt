/*
 * Pairs validated voyagers with a validated customer as the submitted user data. The private
 * constructor keeps other code from building it directly.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

data class SubmittedUserData private constructor(
    val voyagers: ValidatedVoyagers,
    val customer: ValidatedCustomer
)

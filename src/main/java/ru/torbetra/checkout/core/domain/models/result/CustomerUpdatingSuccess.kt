/*
 * Successful customer update, carrying the validated customer as its single wrapped value.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

@JvmInline
public value class CustomerUpdatingSuccess(public val customer: ValidatedCustomer)

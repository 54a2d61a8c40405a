/*
 * Declares how a validated customer becomes the customer request body.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.request.CustomerRequestBody
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

interface CustomerRequestMapper {

    fun createCustomerRequestBody(customer: ValidatedCustomer): CustomerRequestBody
}

/*
 * Supplies the signed-in user's customer data, when there is any; the host app implements it.
 */
package ru.torbetra.checkout.core.domain.provider

import ru.torbetra.checkout.core.domain.models.customer.Customer

interface CustomerProvider {
    suspend fun getCustomer(): Customer?
}

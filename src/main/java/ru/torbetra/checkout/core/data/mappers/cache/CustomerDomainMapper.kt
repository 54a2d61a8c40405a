/*
 * Copies an unvalidated domain customer into the cache model field by field, keeping a null hash
 * as null. LocalStorageModelMapper uses it when wrapping a customer for storage.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel
import ru.torbetra.checkout.core.domain.models.customer.Customer

class CustomerDomainMapper @Inject constructor() {
    fun mapDomainToData(domain: Customer): CustomerCacheModel =
        CustomerCacheModel(
            hash = domain.hash?.value,
            lastName = domain.lastName,
            firstName = domain.firstName,
            phone = domain.phone,
            email = domain.email,
        )
}

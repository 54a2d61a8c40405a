/*
 * Declares two-way conversion between a cached customer record and a validated customer; reading
 * back may yield null.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

interface CustomerCacheMapper {
    fun mapCacheToDomain(cacheModel: CustomerCacheModel): ValidatedCustomer?
    fun mapValidatedToCache(validatedModel: ValidatedCustomer): CustomerCacheModel
}

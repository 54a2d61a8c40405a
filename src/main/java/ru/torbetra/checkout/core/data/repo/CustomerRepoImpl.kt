/*
 * Sends a validated customer to the cart API and keeps several local copies of customer data in
 * step. updateCustomer reads the cart id from the cart cache and sends the mapped request body.
 * Only after that call returns does it write the customer to the validated cache and the customer
 * cache. Any throwable along the way is logged and mapped to an updating error. Reads draw on
 * different stores: getCurrentCustomer prefers the validated cache and falls back to local
 * storage, getSavedCustomer reads the customer cache, and local storage holds a plain Customer.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.CheckoutCoreCacheModule
import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.cache.CustomerCache
import ru.torbetra.checkout.core.data.cache.LocalStorage
import ru.torbetra.checkout.core.data.cache.ValidatedCustomerCache
import ru.torbetra.checkout.core.data.cache.models.local_storage.CustomerLocalStorageModel
import ru.torbetra.checkout.core.data.mappers.cache.CustomerCacheMapper
import ru.torbetra.checkout.core.data.mappers.cache.LocalStorageModelMapper
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapper
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingSuccess
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

internal class CustomerRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val customerRequestMapper: CustomerRequestMapper,
    private val customerErrorMapper: CustomerErrorMapper,
    private val customerCache: CustomerCache,
    private val customerCacheMapper: CustomerCacheMapper,
    @CheckoutCoreCacheModule.CustomerStorage
    private val localStorage: LocalStorage<CustomerLocalStorageModel>,
    private val localStorageMapper: LocalStorageModelMapper,
    private val validatedCustomerCache: ValidatedCustomerCache,
) : CustomerRepo {
    override suspend fun updateCustomer(
        customer: ValidatedCustomer,
    ): Either<CustomerUpdatingSuccess, CustomerUpdatingError> {
        // In this Either, Left carries success and Right carries the error. A throwable from the
        // cart cache read, the request mapping or the network call all end in Right.
        return try {
            val cartId = cartCache.get().cart.id
            val customerRequestBody = customerRequestMapper.createCustomerRequestBody(customer)
            cartApi.updateCartCustomer(cartId, customerRequestBody)
            // The caches are written only after updateCartCustomer returns without throwing, so a
            // failed request leaves the earlier cached customer untouched.
            updateValidatedCustomerCache(customer)
            Either.Left(CustomerUpdatingSuccess(customer))
        } catch (error: Throwable) {
            Timber.e(error)
            Either.Right(customerErrorMapper.mapToCustomerUpdatingError(error))
        }
    }

    override suspend fun getCurrentCustomer(): ValidatedCustomer? {
        // Local storage is read only when the validated cache returns null. If both are empty, the
        // result is null.
        return validatedCustomerCache.getValidatedCustomer() ?: run {
            localStorage.get()?.let(localStorageMapper::mapDataToValidated)
        }
    }

    override suspend fun getSavedCustomer(): ValidatedCustomer? {
        // This reads the customer cache that updateValidatedCustomerCache fills, so it reflects
        // the last successful update, not local storage.
        return customerCache.get()?.let(customerCacheMapper::mapCacheToDomain)
    }

    override suspend fun getFromLocalStorage(): Customer? {
        return localStorage.get()?.let(localStorageMapper::mapDataToDomain)
    }

    override suspend fun setToLocalStorage(customer: Customer) {
        localStorage.set(localStorageMapper.mapDomainToData(customer))
    }

    /**
     * Both caches receive the same customer, so getCurrentCustomer and getSavedCustomer agree
     * after a successful update.
     */
    private suspend fun updateValidatedCustomerCache(customer: ValidatedCustomer) {
        validatedCustomerCache.setValidatedCustomer(customer)
        customerCache.set(customerCacheMapper.mapValidatedToCache(customer))
    }
}

/*
 * Loads the checkout customer for the current session by turning a login check, network fetch,
 * cache fallback and mapping into one Rx chain run on the IO scheduler and awaited from a
 * coroutine.
 */
package ru.torbetra.checkout.integration.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.provider.CustomerProvider
import ru.torbetra.checkout.integration.domain.mappers.CustomerMapper
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.foundation.solution.provider.AuthDataProvider

internal class CustomerProviderImpl @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerMapper: CustomerMapper,
    private val authDataProvider: AuthDataProvider,
) : CustomerProvider {

    /**
     * Returns null when the user is not logged in, because the filter leaves the chain empty and
     * awaitSingleOrNull yields null. It also returns null when the cache fallback or the mapper
     * fails, since runCatching turns any thrown error into null.
     */
    override suspend fun getCustomer(): Customer? {
        Dispatchers.IO
        // Logged-in users are loaded from the network, falling back to the cache on any error
        return runCatching {
            // isLogined() is read eagerly on the caller's thread when the chain is built, not on
            // the IO scheduler.
            Single.just(authDataProvider.isLogined())
                .filter { it }
                .flatMapSingleElement { customerRepo.getCustomerFromNetwork() }
                .onErrorResumeNext { _: Throwable -> customerRepo.getCustomerFromCache().toMaybe() }
                .map { customerMapper.map(it) }
                .subscribeOn(Schedulers.io())
                .awaitSingleOrNull()
        }.getOrNull()
    }
}

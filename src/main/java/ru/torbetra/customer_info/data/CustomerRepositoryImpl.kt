/*
 * Combines local storage with the network API. A network load also refreshes the cache before
 * handing the customer on.
 */
package ru.torbetra.customer_info.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.domain.Customer

class CustomerRepositoryImpl(
    private val customerStorage: CustomerStorage,
    private val customerApi: CustomerApi,
) : CustomerRepository {

    override fun getCustomerFromNetwork(): Single<Customer> = customerApi
        .getCustomer()
        .flatMap { saveCustomerInCache(it).toSingleDefault(it) }

    override fun getCustomerFromCache(): Single<Customer> = customerStorage
        .getCustomer()
        .filter(Customer::isNotEmpty)
        .singleOrError()

    override fun saveCustomerInCache(customer: Customer): Completable =
        customerStorage.saveCustomer(customer)

    override fun saveCustomerOnServer(customer: Customer): Completable =
        customerApi.saveCustomer(customer)

    /**
     * Clearing writes a default Customer() in place of the cached one rather than deleting it.
     */
    override fun clearCustomer(): Completable = customerStorage
        .saveCustomer(Customer())
}

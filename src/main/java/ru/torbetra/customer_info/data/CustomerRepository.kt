/*
 * Profile access that keeps a local cache and server data apart. Callers choose which source to
 * read from or write to.
 */
package ru.torbetra.customer_info.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.domain.Customer

interface CustomerRepository {
    fun getCustomerFromCache(): Single<Customer>
    fun getCustomerFromNetwork(): Single<Customer>
    fun saveCustomerInCache(customer: Customer): Completable
    fun saveCustomerOnServer(customer: Customer): Completable
    fun clearCustomer(): Completable
}

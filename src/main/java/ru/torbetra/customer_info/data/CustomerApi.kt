/*
 * Network-side contract for loading and saving the customer profile.
 */
package ru.torbetra.customer_info.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.domain.Customer

interface CustomerApi {
    fun getCustomer(): Single<Customer>
    fun saveCustomer(customer: Customer): Completable
}

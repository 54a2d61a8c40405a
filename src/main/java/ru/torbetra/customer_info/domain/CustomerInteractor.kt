/*
 * Contract for loading a customer as a Single and saving one as a Completable.
 */
package ru.torbetra.customer_info.domain

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.domain.Customer

interface CustomerInteractor {
    fun getCustomer(): Single<Customer>

    fun saveCustomer(customer: Customer): Completable
}

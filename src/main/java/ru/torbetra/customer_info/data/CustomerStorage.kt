/*
 * Local persistence for a single customer profile, read as a stream.
 */
package ru.torbetra.customer_info.data

import io.reactivex.Completable
import io.reactivex.Observable

import ru.torbetra.core.domain.Customer

interface CustomerStorage {
    fun getCustomer(): Observable<Customer>
    fun saveCustomer(customer: Customer): Completable
}

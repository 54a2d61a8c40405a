/*
 * Keeps one Customer as JSON in app preferences via Gson, read as an Observable and written as a
 * Completable.
 */
package ru.torbetra.customer_info.data

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable

import ru.torbetra.core.data.AppPreferences
import ru.torbetra.core.domain.Customer

internal class CustomerStorageImpl(
    private val prefs: AppPreferences,
    private val gson: Gson
) : CustomerStorage {
    /**
     * The preference is read when getCustomer is called, not on subscribe; a missing value parses
     * to null, which map rejects, so onErrorReturnItem yields Customer().
     */
    override fun getCustomer() = Observable.just(prefs.getString(CUSTOMER, ""))
        .map { gson.fromJson(it, Customer::class.java) }
        .onErrorReturnItem(Customer())

    override fun saveCustomer(customer: Customer) = Completable.fromAction {
        prefs.edit().putString(CUSTOMER, gson.toJson(customer)).apply()
    }

    private companion object {
        private const val CUSTOMER = "WIZARD_CUSTOMER"
    }
}

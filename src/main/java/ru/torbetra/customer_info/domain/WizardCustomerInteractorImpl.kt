/*
 * Loads and saves the wizard's customer details, using the repository for network and cache access
 * and the formatter to convert between server and input forms. Loading uses the network only when
 * logged in, then falls back to the cache, then to an empty customer. Saving always writes the
 * cache. It pushes to the server first only when the user is logged in, the data has changed and
 * the listener's callback has enabled profile saving.
 */
package ru.torbetra.customer_info.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.network.api.auth.AuthService

class WizardCustomerInteractorImpl(
    private val repo: CustomerRepository,
    private val formatter: CustomerFormatter,
    private val authService: AuthService
) : WizardCustomerInteractor {

    private val isLogined
        get() = authService.isLoginedTutuId()

    override val isDataChanged: Boolean
        get() = _isDataChanged

    private var _isDataChanged = false

    private var _isSaveToProfile: Boolean = false

    private var dataChangeListener: ((Boolean, Boolean, (Boolean) -> Unit) -> Unit)? = null

    // Logged-in users get the network copy, falling back to the cached one, then to an empty customer
    override fun getCustomer(): Single<Customer> {
        // If the user is not logged in, the filter empties, flatMapSingle then errors with
        // NoSuchElementException, and the cache branch runs.
        return Single.just(isLogined)
            .filter { it }
            .flatMapSingle { formattedCustomer(repo.getCustomerFromNetwork()) }
            .onErrorResumeNext { formattedCustomer(repo.getCustomerFromCache()) }
            .onErrorReturnItem(Customer())
    }

    override fun saveCustomer(customer: Customer): Completable {
        val networkCompletable = if (isLogined && isDataChanged && _isSaveToProfile) {
            // The server gets a new customer with only the name, formatted phone and email.
            val uiFaker = Customer(customer.firstName, customer.lastName, customer.formattedPhone(), customer.email)
            Single.just(uiFaker)
                .map(formatter::toServer)
                .flatMapCompletable(repo::saveCustomerOnServer)
                .onErrorComplete()
        } else {
            Completable.complete()
        }
        val cacheCompletable = repo.saveCustomerInCache(customer)
        return networkCompletable.andThen(cacheCompletable)
    }

    // Drops a partial name, keeping only the contact data
    private fun formattedCustomer(customerSingle: Single<Customer>) =
        customerSingle.map(formatter::toInput)
            .map {
                if (it.hasFullName()) it else Customer(
                    email = it.email,
                    phone = it.phone
                )
            }

    override fun setDataChangeListener(listener: (Boolean, Boolean, (Boolean) -> Unit) -> Unit) {
        dataChangeListener = listener
        setupListener()
    }

    override fun onDataChanged() {
        _isDataChanged = true
        setupListener()
    }

    private fun setupListener() {
        // The listener learns whether the save-to-profile option applies and its current value,
        // and gets a callback that stores the user's choice for saveCustomer.
        dataChangeListener?.let { it(isLogined && isDataChanged, _isSaveToProfile) { state -> _isSaveToProfile = state } }
    }

}

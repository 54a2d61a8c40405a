/*
 * Drives a customer profile screen: it loads the customer, validates and saves edits, tracks
 * whether the current input differs from what was loaded, and requests an account-deletion link.
 * Every screen state goes through one LiveData that bind connects to the view's render method, so
 * bind starts the flow. RxJava chains do their work on the io scheduler and deliver on the main
 * thread. Their subscriptions are collected in one CompositeDisposable, which onCleared clears
 * along with the forever observer. One-off effects such as a toast go through a SharedFlow instead
 * of the state.
 */
package ru.torbetra.customer_info.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics
import ru.torbetra.customer_info.domain.CustomerValidationError
import ru.torbetra.customer_info.domain.ProfileCustomerInteractor
import ru.torbetra.customer_info.exception.GetCustomerException
import ru.torbetra.customer_info.exception.SaveCustomerException
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthError
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult

class CustomerInfoViewModel(
    private val interactor: ProfileCustomerInteractor,
    private val authService: AuthService,
    private val analytics: CustomerInfoAnalytics
) : ViewModel() {
    /**
     * Each new value replaces the previous one, so the view only renders the latest state set.
     */
    private val viewState = MutableLiveData<CustomerInfoViewState>()
    val uiEffectsFlow: Flow<CustomerInfoUiEffect>
        get() = uiEffectMutableSharedFlow.asSharedFlow()
    private val uiEffectMutableSharedFlow: MutableSharedFlow<CustomerInfoUiEffect> =
        MutableSharedFlow()
    private val disposables = CompositeDisposable()
    /**
     * Last loaded customer, with its phone passed through formattedPhone. It is null until a load
     * succeeds, so any input before then counts as changed.
     */
    private var customer: Customer? = null
    /**
     * Kept so onCleared can unregister it, because observeForever is not tied to any lifecycle.
     */
    private var observer: Observer<CustomerInfoViewState>? = null

    fun bind(view: CustomerInfoView) {
        observer?.let { viewState.removeObserver(it) }
        observer = Observer(view::render)

        viewState.observeForever(observer!!)
        // Init is rendered synchronously, before loadUserInfo moves the state to Loading on
        // subscribe.
        viewState.value = CustomerInfoViewState.Init

        loadUserInfo()
    }

    /**
     * Emits Loading, then either Data or an error state. The Data state carries the customer as
     * received, while the stored copy has its phone formatted. The cast widens the stream to the
     * parent state type so onErrorReturn can substitute an error subtype and the chain ends
     * normally.
     */
    fun loadUserInfo() = disposables.add(
        interactor.getCustomer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.value = CustomerInfoViewState.Loading }
            .doOnSuccess { customer = it.copy(phone = it.formattedPhone()) }
            .map { customer -> CustomerInfoViewState.Loading.Data(customer) }
            .cast(CustomerInfoViewState::class.java)
            .onErrorReturn { exception ->
                if (exception is UnknownHostException) {
                    // UnknownHostException, meaning the host could not be resolved, is reported as
                    // a network error rather than a generic one.
                    analytics.trackGetCustomerNetworkError()
                    CustomerInfoViewState.Loading.NetworkError
                } else {
                    // Any other exception becomes the generic Error state, but only
                    // GetCustomerException is sent to analytics.
                    if (exception is GetCustomerException) {
                        analytics.trackGetCustomerError(exception.errorMessage, exception.errorCode)
                    }
                    CustomerInfoViewState.Loading.Error
                }
            }
            .subscribe(
                viewState::setValue,
                Throwable::printStackTrace
            )
    )

    fun onSaveCustomerClick(
        customer: Customer
    ) {
        analytics.trackSaveBtnClick()
        // An empty error list means the input is valid and saving starts. Otherwise the matching
        // error states are set. If both errors occur, PhoneValidationError is set last and is the
        // one that stays.
        interactor.validateCustomer(customer)
            .subscribe(
                { validationErrors ->
                    if (validationErrors.isEmpty()) {
                        saveCustomer(customer)
                    } else {
                        if (validationErrors.contains(CustomerValidationError.WRONG_DATE)) {
                            viewState.value = CustomerInfoViewState.BirthdayValidationError
                        }

                        if (validationErrors.contains(CustomerValidationError.WRONG_PHONE)) {
                            viewState.value = CustomerInfoViewState.PhoneValidationError
                        }
                    }
                },
                Throwable::printStackTrace
            )
            .let { disposables.add(it) }
    }

    /**
     * Formatting the phone here matches the form in which the loaded customer was stored, so
     * handleCustomerInput can compare the two by equality.
     */
    fun watchCustomerInputChanges(inputChanges: Observable<Customer>) {
        // Rebuild the customer from the editable fields only, leaving the rest at defaults
        inputChanges.map { customer ->
            Customer(
                customer.firstName,
                customer.lastName,
                customer.formattedPhone(),
                birthday = customer.birthday
            )
        }
            .subscribe { customer ->
                handleCustomerInput(customer)
            }.let {
                disposables.add(it)
            }
    }

    fun getDelegationLinkToProfile() {
        // Set before the request starts, so the view shows progress at once. The coroutine is
        // cancelled with viewModelScope when the model is cleared.
        viewState.value = CustomerInfoViewState.AccountDeleting
        viewModelScope.launch {
            when(val result = authService.getDelegationLinkToProfile()){
                is DelegationLinkToProfileAuthResult.Success -> {
                    viewState.value = CustomerInfoViewState.AccountDeleting.Success(result.link)
                }

                is DelegationLinkToProfileAuthError -> {
                    // The toast effect is emitted before the Error state is set.
                    uiEffectMutableSharedFlow.emit(CustomerInfoUiEffect.ShowToast)
                    viewState.value = CustomerInfoViewState.AccountDeleting.Error
                }
            }
        }
    }

    /**
     * If the user edits a field and then types the original value back, the input equals the
     * stored customer again and the agreement is hidden.
     */
    internal fun handleCustomerInput(inputCustomer: Customer) {
        if (inputCustomer == customer) {
            viewState.value = CustomerInfoViewState.HidingAgreement
        } else {
            viewState.value = CustomerInfoViewState.ShowingAgreement
        }
    }

    /**
     * saveCustomer completes without a value, so andThen emits Saving.Success only after it
     * finishes, and any failure skips Success and reaches onErrorReturn instead.
     */
    private fun saveCustomer(customer: Customer) =
        disposables.add(
            interactor.saveCustomer(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.value = CustomerInfoViewState.Saving }
                .andThen(Observable.just(CustomerInfoViewState.Saving.Success))
                .cast(CustomerInfoViewState::class.java)
                .onErrorReturn { exception ->
                    if (exception is UnknownHostException) {
                        analytics.trackEditNetworkError()
                        CustomerInfoViewState.Saving.NetworkError
                    } else {
                        if (exception is SaveCustomerException) {
                            analytics.trackEditError(exception.errorCode, exception.errorMessage)
                        }
                        CustomerInfoViewState.Saving.Error
                    }
                }
                .subscribe(
                    viewState::setValue,
                    Throwable::printStackTrace
                )
        )

    override fun onCleared() {
        super.onCleared()
        // Disposing the Rx subscriptions and removing the forever observer stops callbacks into a
        // view that may already be gone.
        disposables.clear()
        observer?.let { viewState.removeObserver(it) }
    }

    class Factory @Inject constructor(
        private val interactor: ProfileCustomerInteractor,
        private val authService: AuthService,
        private val analytics: CustomerInfoAnalytics,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a CustomerInfoViewModel whatever modelClass is requested, so this factory
         * must only be used for this model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CustomerInfoViewModel(interactor, authService, analytics) as T
        }
    }
}

/*
 * Drives the booking-payment result screen and exposes what it shows through state.
 * loadBookPaymentResultData asks the interactor for the order status on the io scheduler, then on
 * the main thread publishes Loading, followed by either the returned state or an error state
 * chosen from the exception. The back and support actions both clear the interactor's data before
 * routing. Every subscription is kept in disposables until onCleared disposes them.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor
import ru.torbetra.train.wizard.navigator.Router

class BookPaymentResultViewModel @Inject constructor(
    private val bookPaymentResultInteractor: BookPaymentResultInteractor,
    private val router: Router,
    private val analytics: BookPaymentResultAnalytics
) : ViewModel() {

    private val innerState = MutableLiveData<BookPaymentResultState>()
    val state: LiveData<BookPaymentResultState>
        get() = innerState

    /**
     * Set to the timestamp of the most recent load request; it stays -1 until the first load.
     */
    private var startTime: Long = -1
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    fun onBackPressed() {
        bookPaymentResultInteractor.clearData()
        router.backToScreen("main_screen")
    }

    fun onSupportScreenClicked() {
        analytics.trackContactSupportClick()
        bookPaymentResultInteractor.clearData()
        router.newRootScreen("support_screen")
    }

    fun loadBookPaymentResultData(hash: TransferPair<String>, paymentId: String) {
        // The same timestamp is both passed to requestOrderStatus and stored in startTime.
        val info = System.currentTimeMillis()
        startTime = info
        val disposable = bookPaymentResultInteractor.requestOrderStatus(hash, paymentId, info)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { innerState.value = BookPaymentResultState.Loading }
            .subscribe({ newState ->
                analytics.trackShowBookResult(true, "card")
                // A successful result is reported to analytics as shown, with the fixed "card"
                // value, and then published as the state.
                innerState.value = newState
            }, { exception ->
                when (exception) {
                    // The exception is compared by identity against the BookResultError
                    // singletons. A payment failure logs both a common error and a payment error.
                    BookResultError.PaymentError -> {
                        analytics.trackShowCommonError()
                        analytics.trackShowPaymentError()
                        innerState.value = BookPaymentResultState.PaymentError
                    }

                    // A timeout and an other error are handled the same way and both show
                    // UnknownOrderStatusError.
                    BookResultError.TimeoutError, BookResultError.OtherError -> {
                        analytics.trackShowCommonError()
                        analytics.trackShowUnknownError()
                        innerState.value = BookPaymentResultState.UnknownOrderStatusError
                    }

                    else -> {
                        // Any throwable that is not one of those singletons, for example an IO
                        // failure, is tracked as no connection and shown as OtherError.
                        analytics.trackShowNoConnection()
                        innerState.value = BookPaymentResultState.OtherError
                    }
                }
            })
        // Each call adds another subscription, and none is cancelled before onCleared.
        disposables.add(disposable)
    }
}

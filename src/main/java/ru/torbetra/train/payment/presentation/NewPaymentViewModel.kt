/*
 * Drives the payment screen: it asks TrainApiInteractor for a payment page URL and hands it to
 * PaymentView, turns web errors into messages for the view, and sends order cancellation. Network
 * work runs on the io scheduler and results come back on the main thread. Subscriptions from
 * loadTrainApiUrl are kept in compositeDisposable until dispose is called. Factory builds the
 * model with the fragment as its view.
 */
package ru.torbetra.train.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.train.payment.domain.PurchaseType
import ru.torbetra.train.payment.domain.TrainApiInteractor
import timber.log.Timber

class NewPaymentViewModel internal constructor(
    private val paymentView: PaymentView,
    private val trainApiInteractor: TrainApiInteractor,
    private val webErrorProcessingInteractor: WebErrorProcessingInteractor
) : ViewModel() {

    /**
     * Holds the URL-loading subscriptions so dispose can cancel them; once disposed, any
     * subscription added later is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Requests the payment page URL for the given orders and options and gives it to the view. If
     * data or its url is null, loadUrl gets an empty string. On error the view gets the
     * throwable's message, or an empty string if it has none.
     */
    fun loadTrainApiUrl(
        orderHash: List<String>,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        tripsType: String,
        certificate: String?,
        purchaseType: PurchaseType,
        cardPaymentFlowType: String
    ) {
        // Only a BOOKING purchase sets makeTransfer; every other PurchaseType sends false.
        val makeTRansfer : Boolean =  purchaseType  ==  PurchaseType.BOOKING
        compositeDisposable.add(
            trainApiInteractor
                .loadApiUrl(
                    orderHash = orderHash,
                    insuranceInclude = insuranceInclude,
                    moneyBackInclude = moneyBackInclude,
                    tripsType = tripsType,
                    certificate = certificate,
                    isBookingUpsale = makeTRansfer,
                    paySystem = cardPaymentFlowType
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> paymentView.loadUrl(result.data?.url ?: "") },
                    {
                        paymentView.onFailLoadingUrl(it.message ?: "")
                        it.printStackTrace()
                    }
                )
        )
    }

    fun processWebError(url: String) {
        // processError turns the failed URL into a pair of strings that the view shows as an
        // error.
        paymentView.showError(webErrorProcessingInteractor.processError(url))
    }

    /**
     * Cancels only the subscriptions added in loadTrainApiUrl.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Sends the cancellation for the given orders; success and failure are only logged, and the
     * view is not told.
     */
    fun cancelOrder(orderHash: List<String>) {
        trainApiInteractor
            .cancelOrder(orderHash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("CancelOrderRequest finish")
            }, {
                Timber.e("CancelOrderRequest ERROR: %s", it.message)
            })
    }

    /**
     * A back press on the screen shows the cancel dialog instead of leaving.
     */
    fun onBackPressed() = paymentView.showCancelOrderDialog()

    @Suppress("UNCHECKED_CAST")
    class Factory @Inject internal constructor(
        private val fragment: NewPaymentFragment,
        private val trainApiInteractor: TrainApiInteractor,
        private val webErrorProcessingInteractor: WebErrorProcessingInteractor
    ) : ViewModelProvider.Factory {
        // Returns a new NewPaymentViewModel whatever modelClass is requested, so the unchecked
        // cast to T holds only when this class is asked for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NewPaymentViewModel(
            paymentView = fragment,
            trainApiInteractor = trainApiInteractor,
            webErrorProcessingInteractor = webErrorProcessingInteractor
        ) as T
    }
}

/*
 * Fetches a train payment URL in the background and hands it to the UI as a one-shot effect. The
 * UI's page callbacks then move the screen through the loading, finished and error states. Two
 * LiveData streams are exposed: state holds the persistent page state, and uiEffects holds
 * commands such as loading a URL or showing a dialog. Subscriptions stay alive until the owner
 * calls dispose(), and calling load again after that does nothing.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics
import ru.torbetra.booking_upsale_payment.presentation.viewstate.AlertData
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentUiEffect
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentViewState
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.train.payment.domain.TrainApiInteractor

internal class TrainBookingUpsalePaymentViewModel(
    private val trainApiInteractor: TrainApiInteractor,
    private val webErrorProcessingInteractor: WebErrorProcessingInteractor,
    private val analytics: BookingUpsalePaymentAnalytics
) : ViewModel() {

    /**
     * This holds the URL-loading subscriptions until dispose() runs. A subscription added after
     * disposal is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    private val innerState = MutableLiveData<UpsalePaymentViewState>(UpsalePaymentViewState.PageInitialState)
    val state: LiveData<UpsalePaymentViewState>
        get() = innerState

    /**
     * There is no initial value, so observers receive nothing until the first effect is set. Each
     * new effect replaces the previous one.
     */
    private val innerUiEffect = MutableLiveData<UpsalePaymentUiEffect>()
    val uiEffects: LiveData<UpsalePaymentUiEffect>
        get() = innerUiEffect

    /**
     * The single orderHash is wrapped in a one-element list, and payWithoutRegister is always
     * false. paySystem defaults to "card".
     */
    fun loadTrainApiUrl(
        orderHash: String,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        tripsType: String,
        certificate: String?,
        paySystem: String = CARD_PAY_SYSTEM
    ) {
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // That is required because setting LiveData.value is only valid on the main thread.
        compositeDisposable.add(trainApiInteractor
            .loadApiUrl(
                orderHash = listOf(orderHash),
                insuranceInclude = insuranceInclude,
                moneyBackInclude = moneyBackInclude,
                tripsType = tripsType,
                certificate = certificate,
                isBookingUpsale = false,
                paySystem = paySystem
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> innerUiEffect.value = UpsalePaymentUiEffect.LoadUrl(response.data?.url.orEmpty()) },
                { error -> innerUiEffect.value = UpsalePaymentUiEffect.ShowLoadingUrlError(error.message.orEmpty()); error.printStackTrace() }
            ))

        // This event is sent right after subscribing, before the request completes, whatever the
        // outcome. It uses the global Analytics object rather than the injected analytics.
        Analytics.send(AnalyticProduct.TRAIN, "Payment.Show")
    }

    fun onPageStarted() {
        innerState.value = UpsalePaymentViewState.PageLoading
    }

    /**
     * The page is always closable here, whatever URL is reported.
     */
    fun onPageFinished(url: String?) {
        innerState.value = UpsalePaymentViewState.PageFinished(
            pageFinishedUrl = url,
            showPage = true
        )
    }

    /**
     * The first part of the interactor's pair goes into AlertData; the second goes both to
     * analytics and into AlertData.
     */
    fun processWebError(url: String) {
        val errorData = webErrorProcessingInteractor.processError(url)
        analytics.trackPaymentShowError(errorData.second)
        innerState.value = UpsalePaymentViewState.PageError(
            pageErrorUrl = url,
            alertData = AlertData(errorData.first, errorData.second)
        )
    }

    fun onPaymentScreenShown() {
        analytics.trackPaymentShow()
    }

    fun onPaymentExitConfirmationShown() {
        analytics.trackPaymentExitConfirmationShown()
    }

    fun onPaymentExitConfirmationStayClick() {
        analytics.trackPaymentExitConfirmationStayClick()
    }

    fun onPaymentExitConfirmationExitClick() {
        analytics.trackPaymentExitConfirmationExitClick()
    }

    /**
     * Back press performs no navigation itself; it only asks the UI to show the cancel-order
     * dialog.
     */
    fun onBackPressed() {
        innerUiEffect.value = UpsalePaymentUiEffect.ShowCancelOrderDialog
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    private companion object {
        const val CARD_PAY_SYSTEM = "card"
    }
}

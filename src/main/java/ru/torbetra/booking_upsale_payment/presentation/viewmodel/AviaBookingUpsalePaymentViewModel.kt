/*
 * Drives a payment web page's screen state and records its analytics. The page's load callbacks
 * switch the state from initial to loading to finished, and a failure URL switches it to an error
 * state. Once any finished page reports a URL, later screens follow the configured success-screen
 * setting to decide whether they can be closed. The nested Factory passes its injected
 * dependencies into the ViewModel.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.viewstate.AlertData
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentViewState
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor

internal class AviaBookingUpsalePaymentViewModel(
    private val errorProcessingInteractor: WebErrorProcessingInteractor,
    private val analytics: BookingUpsalePaymentAnalytics,
    private val paymentScreenConfig: AviaPaymentScreenConfig,
) : ViewModel() {

    /**
     * This is a getter, so it reads innerState only when called. Declaring it above innerState
     * therefore never yields a null value.
     */
    val state: LiveData<UpsalePaymentViewState>
        get() = innerState

    private val innerState = MutableLiveData<UpsalePaymentViewState>(UpsalePaymentViewState.PageInitialState)

    /**
     * This flag only ever goes from false to true. After one finished page with a URL, every later
     * pageFinished call takes the config-driven branch, even when its URL is null.
     */
    private var successFinished = false

    fun pageStarted() {
        innerState.value = UpsalePaymentViewState.PageLoading
    }

    /**
     * trackPaymentSuccess fires on every call with a non-null URL, not only the first. When no URL
     * has arrived yet, isClosable is true. For example, a null URL followed by a real one gives
     * true, then showSuccessPaymentScreen.
     */
    fun pageFinished(url: String?) {
        // A finished page with a url is treated as a successful payment
        if (url != null) {
            successFinished = true
            analytics.trackPaymentSuccess()
        }
        innerState.value = UpsalePaymentViewState.PageFinished(
            pageFinishedUrl = url,
            showPage = if (successFinished) paymentScreenConfig.showSuccessPaymentScreen else true
        )
    }

    /**
     * The interactor returns a pair whose two parts fill AlertData in order. Only the second part
     * is sent to analytics. failUrl is kept in the state as pageUrl.
     */
    fun handlePaymentError(failUrl: String) {
        val errorData = errorProcessingInteractor.processError(failUrl)

        analytics.trackPaymentShowError(errorData.second)
        innerState.value = UpsalePaymentViewState.PageError(
            pageErrorUrl = failUrl,
            alertData = AlertData(errorData.first, errorData.second)
        )
    }

    fun onPaymentScreenShown() {
        analytics.trackPaymentShow()
    }

    class Factory @Inject constructor(
        private val errorProcessingInteractor: WebErrorProcessingInteractor,
        private val analytics: BookingUpsalePaymentAnalytics,
        private val paymentScreenConfig: AviaPaymentScreenConfig,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the cast is unchecked, so any requested class receives this
         * ViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AviaBookingUpsalePaymentViewModel(
                errorProcessingInteractor = errorProcessingInteractor,
                analytics = analytics,
                paymentScreenConfig = paymentScreenConfig,
            ) as T
    }
}

/*
 * Provides the train upsale payment screen's objects from the fragment it wraps. A train API
 * interactor, an error-processing interactor and train analytics feed the view model factory. The
 * view model is obtained through ViewModelProvider on the fragment, and a TutuWebViewClient
 * reports page loading and payment outcomes back into it. Every provider is screen-scoped, so each
 * object is built once per component.
 */
package ru.torbetra.booking_upsale_payment.di.card

import android.content.Context
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics
import ru.torbetra.booking_upsale_payment.domain.TrainBookingUpsalePaymentAnalytics
import ru.torbetra.booking_upsale_payment.presentation.view.TrainBookingUpsalePaymentFragment
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModelFactory
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.payment.core.domain.TutuWebViewClient
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.train.payment.domain.TrainApiInteractor

@Module
class TrainBookingUpsalePaymentModule(
    private val fragment: TrainBookingUpsalePaymentFragment
) {

    /**
     * Reuse happens twice here. The scoped component keeps one reference, and ViewModelProvider
     * also returns the fragment's stored instance on later lookups.
     */
    @ScreenScope
    @Provides
    @JvmName("provideViewModel")
    internal fun provideViewModel(
        vmFactory: TrainBookingUpsalePaymentViewModelFactory
    ): TrainBookingUpsalePaymentViewModel =
        ViewModelProvider(fragment, vmFactory)[TrainBookingUpsalePaymentViewModel::class.java]

    @ScreenScope
    @Provides
    @JvmName("provideViewModelFactory")
    internal fun provideViewModelFactory(
        trainApiInteractor: TrainApiInteractor,
        errorProcessingInteractor: WebErrorProcessingInteractor,
        analytics: BookingUpsalePaymentAnalytics,
    ): TrainBookingUpsalePaymentViewModelFactory =
        TrainBookingUpsalePaymentViewModelFactory(trainApiInteractor, errorProcessingInteractor, analytics)

    @ScreenScope
    @Provides
    fun provideAnalytics(): BookingUpsalePaymentAnalytics = TrainBookingUpsalePaymentAnalytics()

    /**
     * The client is given the three payment links below and hands the resulting status to
     * onPaymentStatusReceive. Page start and finish switch the view model's loading flag on and
     * off.
     */
    @ScreenScope
    @Provides
    @JvmName("provideWebViewClient")
    internal fun provideWebViewClient(
        context: Context,
        viewModel: TrainBookingUpsalePaymentViewModel
    ): WebViewClient {
        return TutuWebViewClient(
            pageStarted = viewModel::onPageStarted,
            pageFinished = viewModel::onPageFinished,
            processError = viewModel::processWebError,
            successUrl = SUCCESS_PAYMENT_URL,
            failUrl = ERROR_PAYMENT_URL,
            cancelUrl = CANCEL_PAYMENT_URL,
            applicationContext = context
        )
    }

    /**
     * Custom-scheme links that TutuWebViewClient is given to recognise success, failure and
     * cancellation. Changing a value changes which navigation counts as each outcome.
     */
    companion object {
        private const val SUCCESS_PAYMENT_URL = "tutupoezdaapp://payment/success"
        private const val ERROR_PAYMENT_URL = "tutupoezdaapp://payment/fail"
        private const val CANCEL_PAYMENT_URL = "tutupoezdaapp://payment/cancel"
    }
}

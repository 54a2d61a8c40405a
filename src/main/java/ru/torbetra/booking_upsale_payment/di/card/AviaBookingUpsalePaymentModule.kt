/*
 * Supplies the avia upsale payment screen's objects from the fragment it wraps. An
 * error-processing interactor, avia analytics and the screen config feed the view model factory.
 * The view model is then fetched through ViewModelProvider against the fragment. The WebView
 * client forwards page loading and payment results into that same view model, so the client and
 * the screen share one instance.
 */
package ru.torbetra.booking_upsale_payment.di.card

import android.content.Context
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.torbetra.avia.payment.presentation.view.NewPaymentScreenWebViewClient
import ru.torbetra.booking_upsale_payment.domain.AviaBookingUpsalePaymentAnalytics
import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel
import ru.torbetra.payment.core.domain.ErrorProcessingInteractorImpl
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor

@Module
class AviaBookingUpsalePaymentModule(private val paymentFragment: Fragment) {

    /**
     * ViewModelProvider keyed on the fragment returns the same view model across repeated
     * provisions and configuration changes. The factory is used only when no stored instance
     * exists yet.
     */
    @Provides
    @JvmName("provideViewModel")
    internal fun provideViewModel(
        vmFactory: AviaBookingUpsalePaymentViewModel.Factory
    ): AviaBookingUpsalePaymentViewModel =
        ViewModelProvider(paymentFragment, vmFactory)[AviaBookingUpsalePaymentViewModel::class.java]

    @Provides
    @JvmName("provideViewModelFactory")
    internal fun provideViewModelFactory(
        errorProcessingInteractor: WebErrorProcessingInteractor,
        analytics: BookingUpsalePaymentAnalytics,
        paymentScreenConfig: AviaPaymentScreenConfig
    ): AviaBookingUpsalePaymentViewModel.Factory =
        AviaBookingUpsalePaymentViewModel.Factory(errorProcessingInteractor, analytics, paymentScreenConfig)

    @Provides
    fun provideBookingUpsaleAnalytics(): BookingUpsalePaymentAnalytics = AviaBookingUpsalePaymentAnalytics()

    @Provides
    @JvmName("provideWebViewErrorProcessingInteractor")
    internal fun provideWebViewErrorProcessingInteractor(): WebErrorProcessingInteractor {
        // requireContext throws if the fragment is not attached, so injection must happen after
        // attachment.
        return ErrorProcessingInteractorImpl(paymentFragment.requireContext())
    }

    @Provides
    @JvmName("provideWebViewVClient")
    internal fun provideWebViewVClient(
        viewModel: AviaBookingUpsalePaymentViewModel,
        context: Context
    ): WebViewClient {
        // Page start and finish go to the view model's page callbacks, and failures to its error
        // handler. The screen name string is passed through as given.
        return NewPaymentScreenWebViewClient(
            screenName = "booking_upsale_avia_payment",
            pageStarted = viewModel::pageStarted,
            pageFinished = viewModel::pageFinished,
            processError = viewModel::handlePaymentError,
            applicationContext = context
        )
    }
}

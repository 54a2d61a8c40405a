/*
 * Builds the train payment ViewModel from dependencies supplied through its injected constructor.
 * It passes them unchanged into each new instance it creates.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.train.payment.domain.TrainApiInteractor

internal class TrainBookingUpsalePaymentViewModelFactory @Inject constructor(
    private val trainApiInteractor: TrainApiInteractor,
    private val webErrorProcessingInteractor: WebErrorProcessingInteractor,
    private val analytics: BookingUpsalePaymentAnalytics
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so the cast succeeds for any request. A caller asking for
     * another type would only fail later, when it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TrainBookingUpsalePaymentViewModel(
            trainApiInteractor = trainApiInteractor,
            webErrorProcessingInteractor = webErrorProcessingInteractor,
            analytics = analytics
        ) as T
    }
}

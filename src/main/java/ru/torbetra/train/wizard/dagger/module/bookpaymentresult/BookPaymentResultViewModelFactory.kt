/*
 * ViewModelProvider factory that hands the injected interactor, router and analytics to a new
 * BookPaymentResultViewModel.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultAnalytics
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultViewModel

class BookPaymentResultViewModelFactory @Inject constructor(
    private val bookPaymentResultInteractor: BookPaymentResultInteractor,
    private val router: Router,
    private val analytics: BookPaymentResultAnalytics
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted: every call builds the same view model type, and the unchecked
     * cast assumes the caller asked for BookPaymentResultViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BookPaymentResultViewModel(bookPaymentResultInteractor, router, analytics) as T
}

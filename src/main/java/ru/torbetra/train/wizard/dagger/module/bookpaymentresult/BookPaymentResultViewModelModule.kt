/*
 * Binds the payment result view model into a class-keyed ViewModel map and exposes its factory as
 * the generic ViewModelProvider.Factory.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultViewModel

@Module
internal abstract class BookPaymentResultViewModelModule {
    /**
     * Dagger must be able to construct BookPaymentResultViewModel itself for this map entry to
     * compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookPaymentResultViewModel::class)
    abstract fun bindViewModel(viewModel: BookPaymentResultViewModel): ViewModel

    /**
     * Anything injecting ViewModelProvider.Factory from this graph receives
     * BookPaymentResultViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: BookPaymentResultViewModelFactory): ViewModelProvider.Factory
}

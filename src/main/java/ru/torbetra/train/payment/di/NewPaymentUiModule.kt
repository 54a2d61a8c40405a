/*
 * Supplies the payment ViewModel and its factory. The factory receives the fragment and both
 * interactors. The ViewModel is obtained through ViewModelProvider keyed on the fragment, so it
 * lives in the fragment's ViewModelStore rather than in the Dagger graph.
 */
package ru.torbetra.train.payment.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.train.payment.domain.TrainApiInteractor
import ru.torbetra.train.payment.presentation.NewPaymentFragment
import ru.torbetra.train.payment.presentation.NewPaymentViewModel

/** Модуль UI-зависимостей экрана оплаты: предоставляет ViewModel и её фабрику. */
@Module
class NewPaymentUiModule(private val fragment: NewPaymentFragment) {

	@Provides
	@ScreenScope
	fun provideViewModel(viewModelFactory: NewPaymentViewModel.Factory): NewPaymentViewModel {
		// If the fragment's store already holds a NewPaymentViewModel, that instance is returned
		// and the factory is not used; the factory only creates the first one.
		return ViewModelProvider(fragment, viewModelFactory)[NewPaymentViewModel::class.java]
	}

	@Provides
	@ScreenScope
	@JvmName("provideViewModelFactory")
	internal fun provideViewModelFactory(
		trainApiInteractor: TrainApiInteractor,
		webErrorProcessingInteractor: WebErrorProcessingInteractor,
	): NewPaymentViewModel.Factory {
		return NewPaymentViewModel.Factory(fragment, trainApiInteractor, webErrorProcessingInteractor)
	}
}

/*
 * Dagger component for the payment-waiting screen: its factory binds the screen config as an
 * injectable instance and takes the solution-scoped dependencies, whose public properties supply
 * the graph that builds the view model.
 */
package ru.torbetra.checkout.payment.di.payment_waiting

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.checkout.payment.ui.payment_waiting.model.PaymentWaitingViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(dependencies = [PaymentWaitingScreenDependencies::class])
@ScreenScope
internal interface PaymentWaitingScreenComponent {

	val viewModel: PaymentWaitingViewModel

	@Component.Factory
	fun interface Factory {
		fun create(
			@BindsInstance
			screenConfig: PaymentWaitingScreenConfig,
			screenDependencies: PaymentWaitingScreenDependencies,
		): PaymentWaitingScreenComponent
	}
}

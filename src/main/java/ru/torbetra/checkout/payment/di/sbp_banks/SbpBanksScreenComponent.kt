/*
 * Dagger component for the SBP bank-list screen: its factory binds the config as an injectable
 * instance and takes solution-scoped dependencies whose public properties supply the view model's
 * inputs.
 */
package ru.torbetra.checkout.payment.di.sbp_banks

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.SbpBanksViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(dependencies = [SbpBanksScreenDependencies::class])
@ScreenScope
internal interface SbpBanksScreenComponent {

	val viewModel: SbpBanksViewModel

	@Component.Factory
	fun interface Factory {
		fun create(
			@BindsInstance
			config: SbpBanksScreenConfig,
			dependencies: SbpBanksScreenDependencies,
		): SbpBanksScreenComponent
	}
}

/*
 * Dagger component for the rate-form screen: its factory takes the screen config as a bound
 * instance plus the solution-level dependencies, and the graph exposes the screen's view model.
 */
package ru.torbetra.messenger.presentation.ui.rateForm

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.rateForm.model.RateFormViewModel

@ScreenScope
@Component(
    dependencies = [RateFormScreenDependencies::class],
    modules = [RateFormScreenModule::class],
)
interface RateFormScreenComponent {
    val viewModel: RateFormViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: RateFormScreenConfig,
            screenDependencies: RateFormScreenDependencies
        ): RateFormScreenComponent
    }
}

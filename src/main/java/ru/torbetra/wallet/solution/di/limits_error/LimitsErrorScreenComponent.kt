/*
 * Builds the limits-error screen graph: values come from the properties of
 * LimitsErrorScreenDependencies, and LimitsErrorScreenModule supplies the analytics binding the
 * view model can request.
 */
package ru.torbetra.wallet.solution.di.limits_error

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.limits_error.model.LimitsErrorViewModel

@Component(
    dependencies = [
        LimitsErrorScreenDependencies::class,
    ],
    modules = [LimitsErrorScreenModule::class],
)
/**
 * This scope must match the one on the module's analytics binding, or Dagger rejects the
 * component.
 */
@ScreenScope
internal interface LimitsErrorScreenComponent {

    val viewModel: LimitsErrorViewModel

    @Component.Factory
    interface Factory {

        fun create(
            screenDependencies: LimitsErrorScreenDependencies,
        ): LimitsErrorScreenComponent
    }
}

/*
 * Dagger component that builds SeatsSchemeViewModel within ScreenScope, taking scheme data and
 * config as bound instances and other needs from SeatsSchemeDependencies.
 */
package ru.torbetra.train.car_scheme.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeDependencies
import ru.torbetra.train.car_scheme.ui.view.SeatsSchemeViewModel

@ScreenScope
@Component(
    dependencies = [SeatsSchemeDependencies::class]
)
interface SeatsSchemeComponent {

    val viewModel: SeatsSchemeViewModel

    @Component.Factory
    interface Factory {
        /**
         * Scheme and config become injectable as passed, and the provision methods of dependencies
         * supply every other binding.
         */
        fun create(
            @BindsInstance scheme: SeatsSchemeData,
            @BindsInstance config: SeatsSchemeConfig,
            dependencies: SeatsSchemeDependencies
        ): SeatsSchemeComponent
    }
}

/*
 * Dagger component, scoped to ScreenScope, that builds the seat-occupied view model from a config
 * and a dependencies holder whose public properties it can inject.
 */
package ru.torbetra.checkout.di.avia_seat_occupied

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.checkout.ui.avia_seat_occupied.model.AviaSeatOccupiedViewModel
import ru.torbetra.foundation.solution.ScreenScope

@[Component(dependencies = [AviaSeatOccupiedDependencies::class]) ScreenScope]
internal interface AviaSeatOccupiedComponent {

    val viewModel: AviaSeatOccupiedViewModel

    @Component.Factory
    interface Factory {
        /**
         * The config is bound as an instance, so the view model can inject it without a module.
         */
        fun create(
            @BindsInstance config: AviaSeatOccupiedConfig,
            dependencies: AviaSeatOccupiedDependencies
        ): AviaSeatOccupiedComponent
    }
}

/*
 * Builds the Dagger graph for one seat-selection screen: the factory takes the screen config and
 * the outside dependencies, and the graph returns a screen-scoped view model wired from the
 * module's bindings.
 */
package ru.torbetra.avia.seat.selection.di.avia_seat_selection

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.avia.seat.selection.presentation.AviaSeatSelectionViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [AviaSeatSelectionScreenModule::class],
    dependencies = [AviaSeatSelectionScreenDependencies::class],
)
interface AviaSeatSelectionScreenComponent {

    val viewModel: AviaSeatSelectionViewModel

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance config: AviaSeatSelectionScreenConfig,
            dependencies: AviaSeatSelectionScreenDependencies,
        ): AviaSeatSelectionScreenComponent
    }
}

/*
 * Screen-level Dagger graph that yields the preorder details view model. It is built from the
 * network module, a TrainPreorderDetailsDependencies bundle and a bound config.
 */
package ru.torbetra.train.preorder_details.details.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsViewModel
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsDependencies

@Component(
    modules = [TrainPreorderDetailsModule::class],
    dependencies = [TrainPreorderDetailsDependencies::class]
)
@ScreenScope
interface TrainTicketsPreorderDetailsComponent {

    val viewModel: TrainPreorderDetailsViewModel

    @Component.Factory
    interface Factory {
        /**
         * The config becomes an injectable binding. Everything else that
         * TrainPreorderDetailsModule does not create must come from the getters of the
         * dependencies object.
         */
        fun create(
            @BindsInstance config: TrainPreorderDetailsConfig,
            dependencies: TrainPreorderDetailsDependencies
        ): TrainTicketsPreorderDetailsComponent
    }
}

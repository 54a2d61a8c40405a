/*
 * Dagger component that builds the preorder screen's object graph and hands out its view model. It
 * is created through the factory, and every object it creates lives as long as that one component
 * instance.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [
        TrainTicketsPreorderScreenModule::class,
    ],
    dependencies = [TrainTicketsPreorderScreenDependencies::class],
)
@ScreenScope
internal interface TrainTicketsPreorderScreenComponent {

    @Component.Factory
    interface Builder {
        /**
         * The config is bound as an instance the graph can inject, and the dependencies object's
         * properties become bindings for the module and the view model.
         */
        fun build(
            @BindsInstance config: TrainTicketsPreorderScreenConfig,
            dependencies: TrainTicketsPreorderScreenDependencies,
        ): TrainTicketsPreorderScreenComponent
    }

    val viewModel: TrainTicketsPreorderViewModel
}

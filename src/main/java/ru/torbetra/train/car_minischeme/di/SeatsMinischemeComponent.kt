/*
 * Dagger component for the seats minischeme screen, scoped to ScreenScope, which draws bindings
 * from SeatsMinischemeDependencies and exposes the SeatsMinischemeViewModel.
 */
package ru.torbetra.train.car_minischeme.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeDependencies
import ru.torbetra.train.car_minischeme.ui.view.SeatsMinischemeViewModel

@ScreenScope
@Component(dependencies = [SeatsMinischemeDependencies::class])
internal interface SeatsMinischemeComponent {

    val viewModel: SeatsMinischemeViewModel

    @Component.Factory
    interface Factory {

        /**
         * Binding config as an instance lets anything in the graph inject it, and both arguments
         * are needed per component.
         */
        fun create(
            @BindsInstance config: SeatsMinischemeConfig,
            dependencies: SeatsMinischemeDependencies,
        ): SeatsMinischemeComponent
    }
}

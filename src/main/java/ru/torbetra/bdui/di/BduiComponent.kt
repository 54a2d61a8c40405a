/*
 * Declares a Dagger component scoped to ScreenScope that builds its graph from BduiModule and two
 * external dependency interfaces, and exposes the repository, the feature coroutine scope and the
 * view model.
 */
package ru.torbetra.bdui.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.presentation.BduiViewModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.utils.FeatureCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [BduiModule::class],
    dependencies = [BduiSolutionDependencies::class, BduiComposableDependencies::class],
)
@ScreenScope
internal interface BduiComponent {

    @Component.Factory
    interface Factory {
        /**
         * The config is bound as an instance so BduiModule can read its load strategy; the other
         * two arguments supply bindings the module needs but does not build.
         */
        fun create(
            @BindsInstance config: BduiSolutionConfig,
            dependencies: BduiSolutionDependencies,
            composableDependencies: BduiComposableDependencies,
        ): BduiComponent
    }

    val repo: BduiRepoInternal

    val featureCoroutineScope: FeatureCoroutineScope

    val viewModel: BduiViewModel
}

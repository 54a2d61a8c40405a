/*
 * Builds a BduiComponent eagerly at construction from the config and dependencies, with no
 * composable dependencies, and then exposes its repository.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.bdui.di.BduiComponent
import ru.torbetra.bdui.di.DaggerBduiComponent
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies

class BduiSolutionFactory internal constructor(
    config: BduiSolutionConfig,
    dependencies: BduiSolutionDependencies,
) {

    private val bduiComponent: BduiComponent = DaggerBduiComponent
        .factory()
        .create(
            config = config,
            dependencies = dependencies,
            composableDependencies = BduiComposableDependencies.none
        )

    fun makeBduiRepository(): BduiRepo = bduiComponent.repo

}

/*
 * Dagger component for one stories pager screen. Its factory binds the StoryDetailsConfig as an
 * instance and takes the screen dependencies object, and the component exposes the screen-scoped
 * StoriesPagerViewModel built from both.
 */
package ru.torbetra.story.presentation.details

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel
import ru.torbetra.story.solution.StoryDetailsConfig

@ScreenScope
@Component(dependencies = [StoriesPagerScreenDependencies::class])
internal interface StoriesPagerComponent {

    val viewModel: StoriesPagerViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: StoryDetailsConfig,
            dependencies: StoriesPagerScreenDependencies
        ): StoriesPagerComponent
    }
}

/*
 * Dagger component for one stories feed. Its factory binds the StoriesFeedConfig as an instance and
 * takes the feed dependencies object, and the component exposes the StoriesFeedViewModel built
 * from both.
 */
package ru.torbetra.story.presentation.feed

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel
import ru.torbetra.story.solution.StoriesFeedConfig

@ScreenScope
@Component(dependencies = [StoriesFeedDependencies::class])
internal interface StoriesFeedComponent {

    val viewModel: StoriesFeedViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: StoriesFeedConfig,
            dependencies: StoriesFeedDependencies
        ): StoriesFeedComponent
    }
}

/*
 * Builds the Dagger graph for one story-creation flow. The factory binds the config as an instance
 * and takes the dependencies object as a component dependency, so its public properties become
 * injectable inside the graph. getFlow then hands out the Solution.Flow assembled from them.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [StoryCreationFlowDependencies::class],
    modules = [StoryCreationFlowModule::class],
)
interface StoryCreationFlowComponent {

    fun getFlow(): Solution.Flow<Void, StoryCreationFlowOutput>

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance config: StoryCreationFlowConfig,
            dependencies: StoryCreationFlowDependencies,
        ): StoryCreationFlowComponent
    }

    companion object {
        /**
         * Wraps the generated factory so callers never reference the generated class; each call
         * builds a separate, new graph.
         */
        fun create(
            config: StoryCreationFlowConfig,
            dependencies: StoryCreationFlowDependencies
        ): StoryCreationFlowComponent = DaggerStoryCreationFlowComponent.factory()
            .create(
                config = config,
                dependencies = dependencies,
            )
    }
}

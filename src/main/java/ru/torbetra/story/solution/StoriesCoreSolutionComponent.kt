/*
 * Dagger component that builds the stories graph from external Dependencies and StoriesCoreModule
 * and exposes it as the Api.
 */
package ru.torbetra.story.solution

import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [StoriesFeatureCore.Dependencies::class],
    modules = [StoriesCoreModule::class]
)
interface StoriesCoreSolutionComponent : StoriesFeatureCore.Api

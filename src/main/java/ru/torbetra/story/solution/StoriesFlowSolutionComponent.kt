/*
 * Dagger component of the stories flow: builds the graph from the host's StoriesSolutionDependencies
 * and StoriesCoreModule, and hands the feed and the pager screen their dependencies from one graph.
 */
package ru.torbetra.story.solution

import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies

@SolutionScope
@Component(
    dependencies = [StoriesSolutionDependencies::class],
    modules = [StoriesCoreModule::class]
)
interface StoriesFlowSolutionComponent {
    val storiesPagerScreenDependencies: StoriesPagerScreenDependencies
    val storiesFeedDependencies: StoriesFeedDependencies
}

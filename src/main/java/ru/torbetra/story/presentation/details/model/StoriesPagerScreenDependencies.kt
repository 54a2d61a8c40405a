/*
 * Injectable holder whose public properties act as the provisions of StoriesPagerComponent's
 * component dependency, handing the pager everything it takes from the enclosing solution in one
 * object.
 */
package ru.torbetra.story.presentation.details.model

import javax.inject.Inject

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.solution.StoriesSolutionCoordinator
import ru.torbetra.story.solution.StoriesSolutionIO

@Suppress("LongParameterList")
class StoriesPagerScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val dispatchers: DispatchersProvider,
    val storiesRepository: StoriesRepository,
    val solutionIO: StoriesSolutionIO,
    val coordinator: StoriesSolutionCoordinator,
)

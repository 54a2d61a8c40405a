/*
 * Container fragment for the user space flow, binding the given flow factory and start destination
 * to this module's fixed navigation graph.
 */
package ru.torbetra.user_space.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.user_space.ui.R

class UserSpaceSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput>>,
    startDestination: Int,
) : Solution.FlowContainerFragment<UserSpaceSolutionInput, UserSpaceSolutionOutput>(
    flowFactory,
    R.navigation.ussn_nav_graph,
    startDestination
)

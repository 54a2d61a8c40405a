/*
 * Builds container fragments that each open the user-space order flow at a chosen first screen,
 * for hotel, avia or bus orders. The three public methods differ only in the navigation
 * destination id they pass to one private builder. That builder wraps a Dagger-built flow inside
 * the container fragment.
 */
package ru.torbetra.user_space.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.user_space.core.di.UserSpaceCoreComponent
import ru.torbetra.user_space.core.di.UserSpaceCoreDependencies
import ru.torbetra.user_space.ui.R

class UserSpaceSolutionFactory(
    private val solutionDependencies: UserSpaceSolutionDependencies,
    private val coreDependencies: UserSpaceCoreDependencies,
) {

    fun makeHotelOrderFlow(config: OrderFlowConfig): UserSpaceSolutionContainerFragment {
        return makeFlowWithStartDestination(config, R.id.HotelOrderFragment)
    }

    fun makeAviaOrderFlow(config: OrderFlowConfig): UserSpaceSolutionContainerFragment {
        return makeFlowWithStartDestination(config, R.id.AviaOrderFragment)
    }

    fun makeBusOrderFlow(config: OrderFlowConfig): UserSpaceSolutionContainerFragment {
        return makeFlowWithStartDestination(config, R.id.BusOrderFragment)
    }

    private fun makeFlowWithStartDestination(config: OrderFlowConfig, startDestination: Int): UserSpaceSolutionContainerFragment {
        return UserSpaceSolutionContainerFragment(
            Solution.FlowFactory {
                // Each run of this lambda builds a new core component and a new flow component
                // from the held dependencies, so separate runs share no solution-scoped instances.
                DaggerUserSpaceSolutionFlowComponent
                    .factory()
                    .create(
                        config,
                        solutionDependencies,
                        UserSpaceCoreComponent.build(coreDependencies),
                    )
                    .getFlow()
            },
            startDestination
        )
    }
}

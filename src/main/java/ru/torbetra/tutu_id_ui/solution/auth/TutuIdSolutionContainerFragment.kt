/*
 * Hosts the Tutu ID flow on this module's main navigation graph. The caller chooses the start
 * destination and optional initial arguments, as TutuIdSolutionFactory does when it picks the
 * login or wallet screen.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.os.Bundle
import ru.torbetra.foundation.solution.Solution.Flow
import ru.torbetra.foundation.solution.Solution.FlowContainerFragment
import ru.torbetra.foundation.solution.Solution.FlowFactory
import ru.torbetra.tutu_id_ui.R

class TutuIdSolutionContainerFragment(
    flowFactory: FlowFactory<Flow<TutuIdSolutionInput, TutuIdSolutionOutput>>,
    startDestination: Int,
    initialArgs: Bundle? = null
) : FlowContainerFragment<TutuIdSolutionInput, TutuIdSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.tutuid_navigation_graph,
    startDestination = startDestination,
    initialArgs = initialArgs
)

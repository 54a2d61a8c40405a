/*
 * Hosts the support navigation graph, which starts at the help screen, and gets its flow from the
 * given factory. createInitialArgs nests the help screen config under HELP_SCREEN_CONFIG_KEY
 * inside a bundle stored under INITIAL_ARGS.
 */
package ru.torbetra.support.solution

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.support.R
import ru.torbetra.support.help.HelpScreenConfig

class SupportSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<Unit, SupportSolutionOutput>>,
) : Solution.FlowContainerFragment<Unit, SupportSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.nav_graph_support,
    startDestination = R.id.helpFragment
) {

    companion object {

        fun createInitialArgs(config: HelpScreenConfig): Bundle {
            return bundleOf(
                INITIAL_ARGS to bundleOf(
                    HELP_SCREEN_CONFIG_KEY to config,
                )
            )
        }
    }
}

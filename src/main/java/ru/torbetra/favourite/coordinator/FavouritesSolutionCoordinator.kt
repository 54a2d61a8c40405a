/*
 * Coordinator for the favourites solution, created once per SolutionScope by injection; it ignores
 * its input and all lifecycle callbacks are no-ops, so it only holds the output callback and
 * navigator that its owner assigns.
 */
package ru.torbetra.favourite.coordinator

import javax.inject.Inject
import ru.torbetra.favourite.solution.FavouritesSolutionInput
import ru.torbetra.favourite.solution.FavouritesSolutionOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class FavouritesSolutionCoordinator @Inject constructor() : Solution.Coordinator<FavouritesSolutionInput, FavouritesSolutionOutput> {
    /**
     * Both properties start null and are set from outside, so any use of them here must allow for
     * their absence.
     */
    override var onOutput: ((FavouritesSolutionOutput) -> Unit)? = null

    override var navigator: Solution.Navigator? = null

    override fun onInput(input: FavouritesSolutionInput) {

    }

    override fun onCreate() = Unit

    override fun onClear() = Unit

    override fun onDestroy() = Unit
}

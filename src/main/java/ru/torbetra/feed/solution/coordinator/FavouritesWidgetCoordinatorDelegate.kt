/*
 * Forwards the favourites widget's request to open favourites up to the feed solution's host as
 * FeedSolutionOutput.OpenFavourites and ignores every other output the widget emits, so no
 * navigation happens inside the solution.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * The input/output is injected by the name FavouritesWidgetIO, so a binding must exist under
 * exactly that qualifier or injection fails.
 */
@SolutionScope
class FavouritesWidgetCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    @Named("FavouritesWidgetIO")
    inputOutput: SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>,
) : SolutionScreenCoordinatorDelegate<FavouriteWidgetInput, FavouriteWidgetOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    /**
     * The navigator is never used here; the one handled output leaves through
     * solutionOutputHandler instead.
     */
    override fun handleScreenOutput(
        output: FavouriteWidgetOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        // A plain equality check rather than a when, so any output other than OpenFavourites falls
        // through with no effect.
        if (output == FavouriteWidgetOutput.OpenFavourites) {
            solutionOutputHandler(FeedSolutionOutput.OpenFavourites)
        }
    }
}

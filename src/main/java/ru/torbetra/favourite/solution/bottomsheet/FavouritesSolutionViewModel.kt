/*
 * Turns each output of the favourites flow into a router call: close, hotel details with the
 * output itself, or hotel search.
 */
package ru.torbetra.favourite.solution.bottomsheet

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.favourite.solution.FavouritesSolutionOutput

class FavouritesSolutionViewModel @Inject constructor(
    private val solutionRouter: AbsFavouritesSolutionRouter,
) : ViewModel() {

    fun handleOutput(output: FavouritesSolutionOutput) {
        when (output) {
            is FavouritesSolutionOutput.Close -> {
                // This dismisses the sheet only while the fragment's view exists; otherwise
                // nothing happens.
                solutionRouter.close()
            }
            is FavouritesSolutionOutput.ShowHotelDetails -> {
                solutionRouter.showHotelDetails(output)
            }

            is FavouritesSolutionOutput.ShowHotelSearch -> {
                solutionRouter.showHotelSearch()
            }
        }
    }
}

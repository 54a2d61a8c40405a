/*
 * Base for routers that act on the favourites flow's outputs; the bottom sheet attaches itself
 * while its view exists, so close can dismiss it.
 */
package ru.torbetra.favourite.solution.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.favourite.solution.FavouritesSolutionOutput

abstract class AbsFavouritesSolutionRouter {

    protected var fragment: BottomSheetDialogFragment? = null

    fun attach(fragment: BottomSheetDialogFragment) {
        this.fragment = fragment
    }

    fun detach() {
        fragment = null
    }

    open fun close() {
        // This does nothing while no sheet is attached, such as before onViewCreated or after
        // onDestroyView.
        fragment?.dismiss()
    }

    abstract fun showHotelDetails(output: FavouritesSolutionOutput.ShowHotelDetails)

    open fun showHotelSearch() { /* do nothing by default */ }
}

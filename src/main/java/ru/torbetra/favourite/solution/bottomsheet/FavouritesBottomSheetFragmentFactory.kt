/*
 * Lets the bottom sheet's child fragment manager build the favourites container through the flow's
 * own factory, passing it the scoped config and dependencies.
 */
package ru.torbetra.favourite.solution.bottomsheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.FavouritesSolutionContainerFragment
import ru.torbetra.favourite.solution.FavouritesSolutionDependencies
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class FavouritesBottomSheetFragmentFactory @Inject constructor(
    private val config: FavouritesSolution.Config,
    private val solutionDependencies: FavouritesSolutionDependencies
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        return when (className) {
            // The fragment is matched by class name. All other names fall back to the default
            // reflective instantiation.
            FavouritesSolutionContainerFragment::class.java.name -> {
                FavouritesSolution.makeFlow(config, solutionDependencies)
            }
            else -> {
                super.instantiate(classLoader, className)
            }
        }
    }
}

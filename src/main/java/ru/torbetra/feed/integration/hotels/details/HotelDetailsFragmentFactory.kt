/*
 * Creates the hotel details solution's fragments with injected dependencies, since the default
 * FragmentFactory can only create a fragment through its no-argument constructor. The requested
 * class name is matched against three known fragments: the flow container, the promo info sheet
 * and the favourites sheet. Any other name falls back to that default creation.
 */
package ru.torbetra.feed.integration.hotels.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetFragment
import ru.torbetra.feed.details.hotels.solution.HotelDetailsFlowFactory
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowContainerFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies
import ru.torbetra.user_communication.ui.popup.ui.PromoInfoBottomSheetFragment

/**
 * Scoped, so one component instance always hands out the same factory.
 */
@SolutionScope
internal class HotelDetailsFragmentFactory @Inject constructor(
    private val hotelDetailsFlowConfig: HotelDetailsFlowConfig,
    private val hotelDetailsFlowDependencies: HotelDetailsFlowDependencies,
    private val promoInfoScreenDependencies: Lazy<PromoInfoScreenDependencies>,
    private val favouritesDependencies: Lazy<FavouritesBottomSheetDependencies>
) : FragmentFactory() {

    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ): Fragment {
        return when (className) {
            HotelDetailsFlowContainerFragment::class.java.name -> {
                HotelDetailsFlowFactory.makeHotelDetailsFlow(hotelDetailsFlowDependencies).also {
                    // Arguments are attached to the fresh instance before it is returned, so the
                    // flow container receives its config before it is added anywhere.
                    it.arguments = HotelDetailsFlowContainerFragment.createInitialArgs(
                        hotelDetailsFlowConfig
                    )
                }
            }

            // Dagger Lazy builds the dependencies only when this sheet is first requested; later
            // get() calls return that same instance.
            PromoInfoBottomSheetFragment::class.java.name -> {
                PromoInfoBottomSheetFragment(
                    promoInfoScreenDependencies.get()
                )
            }

            // Favourites dependencies are likewise resolved lazily, only when the favourites sheet
            // is actually instantiated.
            FavouritesBottomSheetFragment::class.java.name -> {
                FavouritesSolution.makeBottomSheet(
                    FavouritesSolution.Config(false),
                    favouritesDependencies.get()
                )
            }

            else -> super.instantiate(classLoader, className)
        }
    }
}

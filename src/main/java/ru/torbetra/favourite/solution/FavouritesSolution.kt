/*
 * Entry point for the favourites feature: it lazily creates and caches the core component that
 * owns the repository, and builds either the full flow container fragment or a bottom sheet. The
 * flow's Dagger graph is created inside the factory lambda, so each invocation builds a fresh
 * scoped component from the given dependencies.
 */
package ru.torbetra.favourite.solution

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetFragment
import ru.torbetra.foundation.solution.Solution

object FavouritesSolution {

    private var coreComponent: FavouritesCoreSolutionComponent? = null
    /**
     * Only the first call's dependencies are used; later calls return the cached component
     * unchanged.
     */
    fun coreApiInitAndGet(dependencies: Dependencies): Api {
        return coreComponent ?: let {
            DaggerFavouritesCoreSolutionComponent.builder()
                .dependencies(dependencies)
                .build()
                .also { coreComponent = it }
        }
    }

    fun makeFlow(
        config: Config,
        dependencies: FavouritesSolutionDependencies
    ): FavouritesSolutionContainerFragment = FavouritesSolutionContainerFragment(
        flowFactory = Solution.FlowFactory {
            // Runs when the container invokes the factory, not when makeFlow itself is called.
            DaggerFavouritesSolutionFlowComponent.factory()
                .build(dependencies)
                .flow
        },
        config = config
    )

    fun makeBottomSheet(
        config: Config,
        dependencies: FavouritesBottomSheetDependencies
    ): BottomSheetDialogFragment = FavouritesBottomSheetFragment(config, dependencies)

    interface Api {
        val hotelFavouritesRepository: HotelFavouritesRepository
    }

    class Dependencies(
        val appContext: Context
    )

    class Config(
        val showHotelSearch: Boolean
    ): Serializable
}

/*
 * Dagger component scoped to one bottom sheet that yields the fragment factory. Config is bound as
 * an instance, and the dependencies class supplies dispatchers, analytics, repository and router
 * through its properties.
 */
package ru.torbetra.favourite.solution.bottomsheet

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.foundation.solution.SolutionScope

@Component(
    modules = [FavouritesBottomSheetFragmentModule::class],
    dependencies = [FavouritesBottomSheetDependencies::class]
)
@SolutionScope
interface FavouritesBottomSheetFragmentComponent {
    val fragmentFactory: FavouritesBottomSheetFragmentFactory

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            config: FavouritesSolution.Config,
            dependencies: FavouritesBottomSheetDependencies
        ): FavouritesBottomSheetFragmentComponent
    }
}

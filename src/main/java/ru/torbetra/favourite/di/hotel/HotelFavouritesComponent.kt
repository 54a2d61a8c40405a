/*
 * Dagger component for the hotel favourites screen: its factory takes the Android context, the
 * screen config and the solution-level dependencies, and it then hands out a screen-scoped view
 * model.
 */
package ru.torbetra.favourite.di.hotel

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel
import ru.torbetra.favourite.ui.hotel.HotelFavouritesConfig
import ru.torbetra.foundation.solution.ScreenScope

@Component(
  modules = [HotelFavouritesModule::class],
  dependencies = [HotelFavouritesDependencies::class]
)
@ScreenScope
internal interface HotelFavouritesComponent {

  fun getViewModel(): HotelFavouriteViewModel

  @Component.Factory
  interface Factory {
    /**
     * Context and config are bound as instances, and the public properties of dependencies become
     * providers for this graph.
     */
    fun create(
      @BindsInstance context: Context,
      @BindsInstance config: HotelFavouritesConfig,
      dependencies: HotelFavouritesDependencies,
    ): HotelFavouritesComponent
  }
}

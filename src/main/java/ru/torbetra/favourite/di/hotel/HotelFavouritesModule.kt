/*
 * Binds the hotel favourites interactor interface to its injected implementation for the screen
 * graph.
 */
package ru.torbetra.favourite.di.hotel

import dagger.Module
import dagger.Provides
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractor
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
class HotelFavouritesModule {

  /**
   * Because it is screen-scoped, every consumer in one component shares a single interactor and
   * its flow.
   */
  @ScreenScope
  @Provides
  fun hotelFavouritesInteractor(impl: HotelFavouritesInteractorImpl): HotelFavouritesInteractor {
    return impl
  }
}

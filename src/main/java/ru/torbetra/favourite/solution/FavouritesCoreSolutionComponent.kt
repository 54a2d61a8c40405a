/*
 * App-wide Dagger graph built from the context-carrying dependencies, exposing the hotel
 * favourites repository through the public Api.
 */
package ru.torbetra.favourite.solution

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository

@Singleton
@Component(
    dependencies = [FavouritesSolution.Dependencies::class],
    modules = [
        FavouritesCoreModule::class
    ],
)
interface FavouritesCoreSolutionComponent : FavouritesSolution.Api {
    override val hotelFavouritesRepository: HotelFavouritesRepository
}

/*
 * Results the favourites flow reports to its host: open hotel search, close, or open one hotel's
 * details for given dates.
 */
package ru.torbetra.favourite.solution

sealed interface FavouritesSolutionOutput {
    data object ShowHotelSearch : FavouritesSolutionOutput
    data object Close : FavouritesSolutionOutput
    data class ShowHotelDetails(
        val hotelId: String,
        val locationId: String,
        val checkInDate: String,
        val checkOutDate: String,
    ) : FavouritesSolutionOutput
}

/*
 * Opens hotel details from a favourites output: the output's text dates and ids are parsed into a
 * hotel search request, which is passed to HotelDetailsActivity with a fresh search id.
 */
package ru.torbetra.feed.integration.favourites

import org.threeten.bp.LocalDate
import ru.torbetra.favourite.solution.FavouritesSolutionOutput
import ru.torbetra.favourite.solution.bottomsheet.AbsFavouritesSolutionRouter
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.integration.hotels.details.HotelDetailsActivity
import ru.torbetra.feed.integration.hotels.details.HotelDetailsConfig
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource
import timber.log.Timber

open class FeedFavouritesSolutionRouter : AbsFavouritesSolutionRouter() {
    override fun showHotelDetails(output: FavouritesSolutionOutput.ShowHotelDetails) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity; that case is logged through Timber and no screen opens.
        try {
            // Without a fragment, nothing happens.
            fragment?.also { fragment ->
                val options = SearchInHotelRequestParams.SearchOptions(
                    checkInDate = LocalDate.parse(output.checkInDate),
                    checkOutDate = LocalDate.parse(output.checkOutDate),
                    guestsRoom = SearchInHotelRequestParams.GuestsRoom(
                        adultCount = 2,
                        children = null,
                    ),
                )
                val params = SearchInHotelRequestParams(
                    hotelId = GeoPointId.createOrNull(output.hotelId)!!,
                    hotelLocationId = GeoPointId.createOrNull(output.locationId)!!,
                    searchOptions = options,
                )
                with(HotelDetailsActivity) {
                    fragment.requireActivity().openHotelDetails(
                        config = HotelDetailsConfig(
                            searchParams = params,
                            searchId = SearchId.new(),
                            sourceScreenId = "favourites",
                            detailsQueryParams = emptyMap(),
                            startedSource = UserSpaceStartedSource.APP,
                        ),
                    )
                }
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }
}

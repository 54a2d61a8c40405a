/*
 * Builds a hotel offer's location line from its nearest places. Places are sorted by a fixed type
 * priority, then each is rendered as its formatted distance, a space and a type-specific label,
 * and the parts are joined with ", " into one CompositeText. Station types pass the place name
 * into their resource through formatNamedPlace, while the city center uses a label with no name.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer

import androidx.annotation.StringRes

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelNearestPlace
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.joinToCompositeText
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelOfferItemLocationFormatter @Inject constructor(
    private val distanceFormatter: DistanceFormatter,
) {

    fun format(nearestPlaces: List<HotelNearestPlace>): TextUiModel? {
        // Returning null rather than empty text lets the caller tell that there is no location
        // line to show.
        if (nearestPlaces.isEmpty()) {
            return null
        }
        return nearestPlaces
            .sortedWith(placeTypeComparator)
            .joinToCompositeText(", ") { place ->
                when (place.type) {
                    // The city center label takes no format argument, so place.name is not used
                    // for this type.
                    HotelNearestPlace.Type.CITY_CENTER -> CompositeText(
                        distanceFormatter.format(place.distance),
                        PlainText(" "),
                        TextResource(R.string.fdsn_feed_hotel_offer_distance_to_city_center),
                    )
                    HotelNearestPlace.Type.MOSCOW_CENTRAL_CIRCLE_STATION -> formatNamedPlace(
                        R.string.fdsn_feed_hotel_offer_distance_to_moscow_central_circle_station,
                        place,
                    )
                    HotelNearestPlace.Type.MOSCOW_CENTRAL_DIAMETERS_STATION -> formatNamedPlace(
                        R.string.fdsn_feed_hotel_offer_distance_to_moscow_centrlal_diameter_station,
                        place,
                    )
                    HotelNearestPlace.Type.SUBWAY_STATION -> formatNamedPlace(
                        R.string.fdsn_feed_hotel_offer_distance_to_subway_station,
                        place,
                    )
                }
            }
    }

    /**
     * Shared by all station types: the resource receives place.name as its format argument, so
     * each station resource is expected to hold a placeholder for it.
     */
    private fun formatNamedPlace(
        @StringRes formatRes: Int,
        place: HotelNearestPlace,
    ): TextUiModel {
        return CompositeText(
            distanceFormatter.format(place.distance),
            PlainText(" "),
            TextResource(formatRes, place.name)
        )
    }

    private companion object {

        // City center first, then subway, circle and diameter stations
        val placeTypeComparator = compareBy<HotelNearestPlace> {
            // sortedWith is stable, so places of the same type keep their input order. For
            // example, subway A, city center and subway B, given in that order, come out as city
            // center, subway A, subway B.
            when (it.type) {
                HotelNearestPlace.Type.CITY_CENTER -> 0
                HotelNearestPlace.Type.SUBWAY_STATION -> 1
                HotelNearestPlace.Type.MOSCOW_CENTRAL_CIRCLE_STATION -> 2
                HotelNearestPlace.Type.MOSCOW_CENTRAL_DIAMETERS_STATION -> 3
            }
        }
    }
}

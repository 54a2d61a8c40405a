/*
 * Expands a room's guest counts back into a flat list of voyagers: adults come first, then
 * children in their given order.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.foundation.models.PassengerType

class VoyagersMapper @Inject constructor() {

    companion object {
        /**
         * Every adult gets this fixed age because the room keeps only an adult count, not ages.
         */
        private const val ADULT_AGE = 21
    }

    fun map(guestsRoom: SearchInHotelRequestParams.GuestsRoom): List<Voyager> {
        return buildList {
            repeat(guestsRoom.adultCount) {
                add(
                    Voyager(
                        type = PassengerType.ADULT,
                        age = ADULT_AGE
                    )
                )
            }
            // A null children list adds nothing, so the result holds only adults. For example,
            // adultCount 1 with children [4] gives two voyagers: one adult aged 21 and one child
            // aged 4.
            guestsRoom.children?.forEach { age ->
                add(
                    Voyager(
                        type = PassengerType.CHILD,
                        age = age
                    )
                )
            }
        }
    }
}

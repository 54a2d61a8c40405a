/*
 * Turns one API feed element into a domain HotelElement by picking whichever of its payloads is
 * present.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams

internal class HotelElementMapper @Inject constructor(
    private val offerMapper: HotelOfferMapper,
    private val textWithImageMapper: HotelTextWithImageMapper,
    private val headerMapper: HotelHeaderMapper,
) {

    fun from(
        model: HotelElementApiModel,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): HotelElement? {
        // Order sets precedence: an element with both an offer and a header maps as an offer. With
        // none of the three set, the element becomes null, and the offer mapper may also return
        // null.
        return when {
            model.offer != null -> {
                return offerMapper.from(model.offer, nightCount, searchParams)
            }

            model.textWithImage != null -> {
                return textWithImageMapper.from(model.textWithImage)
            }

            model.header != null -> {
                return headerMapper.from(model.header)
            }

            else -> {
                return null
            }
        }
    }
}

/*
 * Maps an API header to a stateless domain HotelHeader, passing its text through getNonEmptyOrNull
 * before storing it.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelHeaderApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelHeader
import ru.torbetra.foundation.models.getNonEmptyOrNull

internal class HotelHeaderMapper @Inject constructor() {

    fun from(model: HotelHeaderApiModel): HotelHeader {
        return HotelHeader(model.text.getNonEmptyOrNull())
    }
}

/*
 * Converts an API text-with-image block to the domain model, passing its text through
 * getNonEmptyOrNull; the image is always set to null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelTextWithImageApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelTextWithImage
import ru.torbetra.foundation.models.getNonEmptyOrNull

internal class HotelTextWithImageMapper @Inject constructor() {

    fun from(model: HotelTextWithImageApiModel): HotelTextWithImage {
        return HotelTextWithImage(
            text = model.text.getNonEmptyOrNull(),
        )
    }
}

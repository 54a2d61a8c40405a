/*
 * Copies the three sized image variants from the response model into the domain image, field for
 * field.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.data.api.models.response.ImageApiModel
import ru.torbetra.feed.details.hotels.domain.base.HotelImage

class ImageMapper @Inject constructor() {

    fun from(imageApiModel: ImageApiModel) = HotelImage(
        smallUrl = imageApiModel.x240,
        mediumUrl = imageApiModel.x500,
        largeUrl = imageApiModel.x1024
    )
}

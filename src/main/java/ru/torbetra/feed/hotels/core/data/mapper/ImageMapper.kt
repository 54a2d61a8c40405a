/*
 * Turns a server photo into a hotel image.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelImage

internal class ImageMapper @Inject constructor() {

    /**
     * Copies the small, medium and large URLs field for field, with no check or fallback, so each
     * size stays exactly what the server sent.
     */
    fun from(apiModel: ImageApiModel): HotelImage = HotelImage(
        smallUrl = apiModel.smallUrl,
        mediumUrl = apiModel.mediumUrl,
        largeUrl = apiModel.largeUrl,
    )
}

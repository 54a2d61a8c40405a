/*
 * Copies an API hotel image's url and thumbnailUrl one to one into the domain Image, without
 * checks or conversion.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelImageApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.Image
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelImageMapper @Inject constructor() {
    fun map(apiModel: HotelImageApiModel) = Image(
        url = apiModel.url,
        thumbnailUrl = apiModel.thumbnailUrl
    )
}

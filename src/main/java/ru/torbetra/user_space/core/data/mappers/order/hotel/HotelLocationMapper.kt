/*
 * Copies a hotel location API model field by field into the internal HotelLocation. geoId,
 * coordinates, locality name and address are kept as received, with no validation or conversion.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelLocationApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelLocation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelLocationMapper @Inject constructor() {
    fun map(apiModel: HotelLocationApiModel) = HotelLocation(
        geoId = apiModel.geoId,
        latitude = apiModel.latitude,
        longitude = apiModel.longitude,
        localityName = apiModel.localityName,
        address = apiModel.address,
    )
}

/*
 * Maps a hotel contact API entry to a phone or email HotelContact, chosen by its type string.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelContactApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelContact
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelContactMapper @Inject constructor() {
    /**
     * Returns null for any type other than exactly "phone" or "email", so callers must drop or
     * handle unmapped contacts. value and label are copied as they are.
     */
    fun map(apiModel: HotelContactApiModel): HotelContact? =
        when (apiModel.type) {
            "phone" -> HotelContact.Phone(
                value = apiModel.value,
                label = apiModel.label
            )
            "email" -> HotelContact.Email(
                value = apiModel.value,
                label = apiModel.label
            )
            else -> null
        }
}

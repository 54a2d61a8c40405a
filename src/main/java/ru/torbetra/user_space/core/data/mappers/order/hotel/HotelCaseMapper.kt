/*
 * Turns a hotel case API model into a HotelAppeal. Its text fields and id are copied unchanged,
 * and the badge's type string is translated into the badge enum.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCaseApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelAppeal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelCaseMapper @Inject constructor() {
    /**
     * badge is dereferenced without a null check, so every mapped appeal gets a Badge.
     */
    fun map(apiModel: HotelCaseApiModel) = with(apiModel) {
        HotelAppeal(
            title = title,
            details = details,
            updateType = updateType,
            id = id,
            badge = HotelAppeal.Badge(
                type = mapBadgeType(badge.type),
                text = badge.text,
            ),
        )
    }

    /**
     * Unrecognised or differently cased badge types map to UNKNOWN instead of failing.
     */
    private fun mapBadgeType(type: String): HotelAppeal.Badge.Type = when (type) {
        "success" -> HotelAppeal.Badge.Type.SUCCESS
        "info" -> HotelAppeal.Badge.Type.INFO
        "primary" -> HotelAppeal.Badge.Type.PRIMARY
        "alarm" -> HotelAppeal.Badge.Type.ALARM
        else -> HotelAppeal.Badge.Type.UNKNOWN
    }
}

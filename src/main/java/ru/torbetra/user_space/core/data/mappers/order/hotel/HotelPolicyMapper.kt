/*
 * Turns a hotel policy API model into a domain HotelPolicy. The title and paragraphs are copied
 * unchanged, and the string type code is translated into the HotelPolicy.Type enum.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelPolicyApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelPolicy

@Singleton
class HotelPolicyMapper @Inject constructor() {

    fun map(apiModel: HotelPolicyApiModel): HotelPolicy =
        HotelPolicy(
            type = mapType(apiModel.type),
            title = apiModel.title,
            paragraphs = apiModel.paragraphs,
        )

    /**
     * Matching is exact and case-sensitive, so any unlisted code, such as "Meals" or "wifi", falls
     * to UNKNOWN instead of throwing. A new API type is only recognised once a branch is added
     * here.
     */
    private fun mapType(type: String): HotelPolicy.Type =
        when (type) {
            "children_and_additional_beds" -> HotelPolicy.Type.CHILDREN_AND_ADDITIONAL_BEDS
            "country_info" -> HotelPolicy.Type.COUNTRY_INFO
            "transfer" -> HotelPolicy.Type.TRANSFER
            "internet" -> HotelPolicy.Type.INTERNET
            "meals" -> HotelPolicy.Type.MEALS
            "pets" -> HotelPolicy.Type.PETS
            "parking" -> HotelPolicy.Type.PARKING
            "special_residence_conditions" -> HotelPolicy.Type.SPECIAL_RESIDENCE_CONDITIONS
            "additional" -> HotelPolicy.Type.ADDITIONAL
            "luggage_storage" -> HotelPolicy.Type.LUGGAGE_STORAGE
            else -> HotelPolicy.Type.UNKNOWN
        }

}

/*
 * Maps a VAT API model to the domain HotelVat, copying the percentage as is and converting the
 * amount through PriceMapper. The two values are never checked against each other.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelVatApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelVat

@Singleton
class HotelVatMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    fun map(apiModel: HotelVatApiModel): HotelVat =
        HotelVat(
            percentage = apiModel.percentage,
            value = priceMapper.map(apiModel.value),
        )

}

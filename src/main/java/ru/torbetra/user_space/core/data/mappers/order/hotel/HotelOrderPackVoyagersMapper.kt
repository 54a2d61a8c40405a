/*
 * Converts the API voyager block into HotelOrderPackVoyagers. Counts and children ages are copied
 * as they are, and each named voyager is converted through HotelVoyagerMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackVoyagersApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPackVoyagers

@Singleton
class HotelOrderPackVoyagersMapper @Inject constructor(
    private val hotelVoyagerMapper: HotelVoyagerMapper,
) {

    /**
     * Counts are copied without cross-checks, so voyagersCount is not recomputed from the named
     * and unnamed counts. namedVoyagers keeps the API order and size.
     */
    fun map(apiModel: HotelOrderPackVoyagersApiModel): HotelOrderPackVoyagers = HotelOrderPackVoyagers(
        allVoyagersCount = apiModel.voyagersCount,
        unnamedVoyagersCount = apiModel.unnamedVoyagersCount,
        namedVoyagers = apiModel.namedVoyagers.map(hotelVoyagerMapper::map),
        adultsCount = apiModel.adultsCount,
        childrenAges = apiModel.childrenAges,
    )
}

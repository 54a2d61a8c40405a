/*
 * Converts a voyager API model into the domain HotelVoyager. The raw id is wrapped in
 * HotelVoyager.Id and the name is mapped through FullNameMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelVoyagerApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelVoyager

@Singleton
class HotelVoyagerMapper @Inject constructor(
    private val fullNameMapper: FullNameMapper,
) {

    /**
     * Age is always null in the result, whatever the API model holds, so consumers must handle a
     * missing age.
     */
    fun map(apiModel: HotelVoyagerApiModel): HotelVoyager =
        HotelVoyager(
            id = HotelVoyager.Id(apiModel.id),
            fullName = fullNameMapper.map(apiModel.fullName),
            age = null
        )
}

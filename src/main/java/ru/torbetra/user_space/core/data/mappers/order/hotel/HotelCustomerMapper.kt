/*
 * Builds a domain HotelCustomer from its API model, wrapping the id in HotelCustomer.Id and
 * delegating the name to FullNameMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCustomerApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCustomer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelCustomerMapper @Inject constructor(
    private val fullNameMapper: FullNameMapper,
) {
    /**
     * comment is always null in the result, whatever the API model holds. email and phone pass
     * through unchanged.
     */
    fun map(apiModel: HotelCustomerApiModel) = HotelCustomer(
        id = HotelCustomer.Id(apiModel.id),
        fullName = fullNameMapper.map(apiModel.fullName),
        email = apiModel.email,
        phone = apiModel.phone,
        comment = null,
    )
}

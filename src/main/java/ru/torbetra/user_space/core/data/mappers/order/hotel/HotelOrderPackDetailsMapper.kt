/*
 * Maps the API pack details of an order to the internal HotelOrderPackDetails, copying the order
 * numbers and product order id and converting the creation time.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackDetailsApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPackDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelOrderPackDetailsMapper @Inject constructor(
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper,
) {
    /**
     * providerOrderNumber is stored as labelNumber. createdAt goes through map rather than
     * mapOrNull, with no null check, unlike the dates in the cancellation mappers.
     */
    fun map(apiModel: HotelOrderPackDetailsApiModel) =
        HotelOrderPackDetails(
            orderNumber = apiModel.orderNumber,
            bookingOrderNumber = apiModel.providerOrderNumber,
            productOrderId = apiModel.productOrderId,
            createdAt = dateTimeWithLocalTimeZoneMapper.map(apiModel.createdAt),
        )
}

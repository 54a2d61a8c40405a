/*
 * Converts the API pay-later block into HotelPayLaterInfo. The payment date is delegated to
 * DateTimeWithLocalTimeZoneMapper, and the other fields are copied.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelPayLaterInfoApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPayLaterInfo

@Singleton
class HotelPayLaterInfoMapper @Inject constructor(
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper,
) {

    /**
     * A missing paymentDate stays null without calling the date mapper. bubbleText is passed
     * through nonEmpty only when it is present. isCancelledBeforeBuyout is copied unchanged.
     */
    fun map(apiModel: HotelPayLaterInfoApiModel): HotelPayLaterInfo = HotelPayLaterInfo(
        paymentDate = apiModel.paymentDate?.let(dateTimeWithLocalTimeZoneMapper::map),
        bubbleText = apiModel.bubbleText?.nonEmpty,
        isCancelledBeforeBuyout = apiModel.isCancelledBeforeBuyout
    )
}

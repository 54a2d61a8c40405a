/*
 * Builds the general info block of a bus order: its number, creation date, rebooking parameters
 * and deeplink, and an optional cancellation note. The status is mapped first and becomes the
 * receiver of mapAdditionalInfo, which chooses the note's type and time. All date-times go through
 * the shared time-zone mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus

@Singleton
class BusOrderInfoMapper @Inject constructor(
    private val statusMapper: BusOrderStatusMapper,
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper,
    private val bookAgainParamsMapper: BusCardBookAgainParamsMapper,
) {

    fun map(apiModel: BusOrderPackApiModel): BusOrderInfo {
        val status = statusMapper.map(apiModel.status)

        return BusOrderInfo(
            orderNumber = apiModel.details.orderNumber,
            createdAtDateTime = dateTimeMapper.map(apiModel.details.createdAt),
            additionalInfo = status.mapAdditionalInfo(apiModel),
            bookAgainParams = bookAgainParamsMapper.map(apiModel),
            bookAgainDeeplink = apiModel.cancellationInfo.bookAgainDeepLink?.getNonEmptyOrNull(),
        )
    }

    private fun BusOrderStatus.mapAdditionalInfo(
        apiModel: BusOrderPackApiModel,
    ): BusOrderInfo.AdditionalInfo? {
        val cancellationRequestedAt = apiModel.cancellationInfo.cancellationRequestedAt
        val cancelledAt = apiModel.cancellationInfo.cancelledAt

        // A note needs both the matching status and its timestamp. A CANCELLED order without
        // cancelledAt, or a CANCELLING order without cancellationRequestedAt, gets no note, and
        // every other status gets null.
        return when {
            this == BusOrderStatus.CANCELLED && cancelledAt != null -> {
                BusOrderInfo.AdditionalInfo(
                    type = BusOrderInfo.AdditionalInfo.Type.CANCELLED,
                    dateTime = dateTimeMapper.map(cancelledAt),
                )
            }
            this == BusOrderStatus.CANCELLING && cancellationRequestedAt != null -> {
                BusOrderInfo.AdditionalInfo(
                    type = BusOrderInfo.AdditionalInfo.Type.CANCELLATION_REQUESTED,
                    dateTime = dateTimeMapper.map(cancellationRequestedAt),
                )
            }
            else -> null
        }
    }
}

/*
 * Builds the summary part of an avia order from the raw order pack: order number, booking codes,
 * rebooking link and at most one dated notice. The raw status string is first turned into
 * AviaOrderStatus by AviaOrderStatusMapper. That status, together with the cancellation and change
 * timestamps, picks which notice is shown, and the chosen timestamp goes through
 * DateTimeWithLocalTimeZoneMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus

@Singleton
internal class AviaOrderInfoMapper @Inject constructor(
    private val statusMapper: AviaOrderStatusMapper,
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper
) {

    /**
     * The status is mapped here rather than passed in, so callers only need to supply the API
     * model.
     */
    fun map(apiModel: AviaOrderPackApiModel): AviaOrderInfo = AviaOrderInfo(
        orderNumber = apiModel.details.orderNumber,
        bookingCodes = apiModel.details.bookingCodes.toNonEmptyListOrNull(),
        additionalInfo = mapAdditionalInfo(status = statusMapper.map(apiModel.status), apiModel = apiModel),
        bookAgainDeeplink = apiModel.cancellationInfo.bookAgainDeepLink?.getNonEmptyOrNull()
    )

    @Suppress("CyclomaticComplexMethod")
    private fun mapAdditionalInfo(status: AviaOrderStatus, apiModel: AviaOrderPackApiModel):
        AviaOrderInfo.AdditionalInfo? = with(apiModel) {
        // Branches are tried top to bottom, so a completed cancellation outranks a pending
        // cancellation request, which outranks a change request; for example, a REVOKED order with
        // both cancelledAt and cancellationRequestedAt set is reported as REVOKED.
        when {
            status == AviaOrderStatus.REVOKED && cancellationInfo.cancelledAt != null -> AviaOrderInfo.AdditionalInfo(
                type = AviaOrderInfo.AdditionalInfo.Type.REVOKED,
                dateTime = dateTimeMapper.map(
                    dateTimeString = cancellationInfo.cancelledAt!!
                )
            )

            status == AviaOrderStatus.CANCELLED && cancellationInfo.cancelledAt != null -> AviaOrderInfo.AdditionalInfo(
                type = AviaOrderInfo.AdditionalInfo.Type.CANCELLED,
                dateTime = dateTimeMapper.map(
                    dateTimeString = cancellationInfo.cancelledAt!!
                )
            )

            (status == AviaOrderStatus.CONFIRMED || status == AviaOrderStatus.FINISHED) && cancellationInfo
                .cancelledAt != null -> AviaOrderInfo.AdditionalInfo(
                type = AviaOrderInfo.AdditionalInfo.Type.PARTIALLY_CANCELED,
                dateTime = dateTimeMapper.map(
                    dateTimeString = cancellationInfo.cancelledAt!!
                )
            )

            // Reached for any status when no cancelledAt branch matched, for example a CANCELLING
            // order, or a CANCELLED order without cancelledAt, that has a cancellation request
            // time.
            cancellationInfo.cancellationRequestedAt != null -> AviaOrderInfo.AdditionalInfo(
                type = AviaOrderInfo.AdditionalInfo.Type.CANCELLATION_REQUESTED,
                dateTime = dateTimeMapper.map(
                    dateTimeString = cancellationInfo.cancellationRequestedAt!!
                )
            )

            // Used only when no cancellation data matched; if neither timestamp applies, the
            // result is null and the order carries no notice.
            details.changesRequestedAt != null -> AviaOrderInfo.AdditionalInfo(
                type = AviaOrderInfo.AdditionalInfo.Type.CHANGES_REQUESTED,
                dateTime = dateTimeMapper.map(
                    dateTimeString = details.changesRequestedAt!!
                )
            )

            else -> null
        }
    }
}

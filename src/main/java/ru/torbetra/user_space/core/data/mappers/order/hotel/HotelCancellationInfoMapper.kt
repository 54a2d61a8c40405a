/*
 * Assembles the full cancellation state of a hotel order from its API form: whether it can be
 * cancelled, the fee schedule, the relevant deadlines and timestamps, and any refund or fine.
 * Conversion of fees, refund and fine is delegated to their own mappers. This class only wires
 * them together with the shared date mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCancellationInfoApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelCancellationInfoMapper @Inject constructor(
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper,
    private val cancellationFeeMapper: HotelCancellationFeeMapper,
    private val cancellationRefundMapper: HotelCancellationRefundMapper,
    private val cancellationFineMapper: HotelCancellationFineMapper
) {

    /**
     * cancellationFees is mapped element by element, and an empty list stays empty rather than
     * becoming null. The four timestamps, the refund and the fine are nullable, and each one is
     * converted only when its value is present.
     */
    fun map(apiModel: HotelCancellationInfoApiModel): HotelCancellationInfo {
        return HotelCancellationInfo(
            isCancellable = apiModel.isCancellable,
            cancellationFees = apiModel.cancellationFees.map(cancellationFeeMapper::map),
            freeCancellationEndsAtDateTime = apiModel.freeCancellationEndsAt
                ?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            partialRefundEndsAtDateTime = apiModel.partialRefundEndsAt
                ?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            cancellationRequestedAtDateTime = apiModel.cancellationRequestedAt
                ?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            cancelledAtDateTime = apiModel.cancelledAt?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            refund = apiModel.refund?.let(cancellationRefundMapper::map),
            fine = apiModel.fine?.let(cancellationFineMapper::map)
        )
    }
}

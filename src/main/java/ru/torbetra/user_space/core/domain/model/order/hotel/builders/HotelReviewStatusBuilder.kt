/*
 * Maps a stored review status one-to-one onto the order-facing enum. The result is null whenever
 * text reviews are turned off.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelReviewStatusBuilder @Inject constructor() {
    fun build(
        status: HotelOrderPack.ReviewStatus?,
        isHotelTextReviewsEnabled: Boolean
    ): HotelOrder.ReviewStatus? {
        // As a when expression over the enum plus null, this must be exhaustive, so adding a
        // ReviewStatus constant breaks compilation until it is mapped.
        val mappedStatus = when (status) {
            HotelOrderPack.ReviewStatus.AVAILABLE -> HotelOrder.ReviewStatus.AVAILABLE
            HotelOrderPack.ReviewStatus.CREATED -> HotelOrder.ReviewStatus.CREATED
            HotelOrderPack.ReviewStatus.MODERATING -> HotelOrder.ReviewStatus.MODERATING
            HotelOrderPack.ReviewStatus.APPROVED -> HotelOrder.ReviewStatus.APPROVED
            HotelOrderPack.ReviewStatus.DECLINED -> HotelOrder.ReviewStatus.DECLINED
            HotelOrderPack.ReviewStatus.DELETED -> HotelOrder.ReviewStatus.DELETED
            null -> null
        }

        // The flag is applied after mapping, so with it off even AVAILABLE returns null.
        return if (isHotelTextReviewsEnabled) {
            mappedStatus
        } else {
            null
        }
    }
}

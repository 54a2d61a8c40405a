/*
 * Describes the price breakdown list in two shapes that share visibility, offer positions and
 * upsale positions: a default one with optional coupon and points discounts, and one that splits
 * the price into a booking part and a remaining part.
 */
package ru.torbetra.checkout.ui.feature.order_price.state

import ru.torbetra.checkout.core.domain.models.base.UserPricePosition

sealed interface PriceListState {

    val isVisible: Boolean
    val offerPositions: List<UserPricePosition.Default>
    val upsalesPositions: List<UserPricePosition.Default>


    data class Default(
        override val isVisible: Boolean,
        override val offerPositions: List<UserPricePosition.Default>,
        override val upsalesPositions: List<UserPricePosition.Default>,
        val couponPosition: UserPricePosition.Discount.Coupon?,
        val tutuPointsPosition: UserPricePosition.Discount.TutuPoints?
    ) : PriceListState {
        // Collects the discounts that are present in a fixed order, coupon first, and is empty
        // when both are null.
        val discountPositions: List<UserPricePosition.Discount>
            get() {
                return listOfNotNull(
                    couponPosition,
                    tutuPointsPosition
                )
            }
    }

    /**
     * Both of the extra parts use the Booking position type.
     */
    data class WithBookingPrice(
        override val isVisible: Boolean,
        override val offerPositions: List<UserPricePosition.Default>,
        override val upsalesPositions: List<UserPricePosition.Default>,
        val bookingPosition: UserPricePosition.Booking,
        val remainingPricePosition: UserPricePosition.Booking
    ) : PriceListState

}

/*
 * Models the lines of a user-facing price breakdown as a closed hierarchy that all expose an
 * amount. The lines are a titled default line, discounts from points or a coupon, and booking
 * lines. An exhaustive when over it must handle every subtype.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

import kotlin.jvm.JvmInline

import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Элемент пользовательского расчета цены.
 */
sealed interface UserPricePosition : Serializable {

    val amount: Price

    /**
     * Пользовательский элемент по умолчанию: [title] и [amount].
     */
    data class Default(val title: NonEmptyString, override val amount: Price) : UserPricePosition

    /**
     * Элемент скидка.
     */
    sealed interface Discount : UserPricePosition {

        /**
         * Carries only the amount, with no title or coupon data.
         */
        @JvmInline
        value class TutuPoints(override val amount: Price) : Discount

        data class Coupon(val couponType: CouponType, override val amount: Price) : Discount

    }

    data class Booking(
        val amountType: AmountType,
        override val amount: Price
    ) : UserPricePosition {

        /**
         * Marks whether the amount is the booking part or the remaining part.
         */
        enum class AmountType {

            BOOKING, REMAINING

        }
    }

}

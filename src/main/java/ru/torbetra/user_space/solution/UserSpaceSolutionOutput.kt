/*
 * Defines the closed set of outcomes the user-space solution hands to its host, each naming one
 * action such as opening a link, a payment screen, a hotel screen or a rebooking flow.
 * Single-value cases are inline value classes, and multi-field cases are data classes. Most cases
 * override toString to give a readable log form.
 */
package ru.torbetra.user_space.solution

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Because the interface is sealed, all its subtypes are declared here, so a `when` over it can be
 * exhaustive without an else branch, and adding a subtype makes every such `when` handle it.
 */
sealed interface UserSpaceSolutionOutput {
    @JvmInline
    value class OpenPaymentScreen(val paymentLink: String) : UserSpaceSolutionOutput {
        override fun toString(): String = "OpenPaymentScreen(paymentLink='$paymentLink')"
    }
    @JvmInline
    value class OpenUrl(val value: NonEmptyString) : UserSpaceSolutionOutput {
        override fun toString(): String = "OpenUrl(value='$value')"
    }
    @JvmInline
    value class OpenDeeplink(val value: NonEmptyString) : UserSpaceSolutionOutput {
        override fun toString(): String = "OpenDeeplink(value='$value')"
    }

    data object OnExit : UserSpaceSolutionOutput

    @JvmInline
    value class AviaGetOrderUnknownError(val orderId: String) : UserSpaceSolutionOutput {
        override fun toString(): String = "AviaOrderNotFound(orderId='$orderId')"
    }
    @JvmInline
    value class BusRefund(val refundLink: NonEmptyString) : UserSpaceSolutionOutput {
        override fun toString(): String = "BusRefund(value='$refundLink')"
    }
    data class OpenHotelVideoReviewCreation(val hotelGeoId: String) : UserSpaceSolutionOutput {
        override fun toString(): String = "OpenHotelStoryCreation(hotelGeoId='$hotelGeoId')"
    }
    data class OpenHotelTextReviewCreation(val orderNumber: String) : UserSpaceSolutionOutput {
        override fun toString(): String = "OpenHotelTextReviewCreation(orderNumber='$orderNumber')"
    }
    data class OpenHotelDetails(
        val hotelGeoId: String,
        val voyagersCount: Int,
        val adultsCount: Int,
        val childrenAges: List<Int>,
        val checkInDate: LocalDate = LocalDate.now().plusDays(SEVEN_DAYS),
        val checkOutDate: LocalDate = LocalDate.now().plusDays(SEVEN_DAYS + 1L)
    ) : UserSpaceSolutionOutput {
        override fun toString(): String =
            "OpenHotelDetails(hotelGeoId='$hotelGeoId', checkInDate=$checkInDate, checkOutDate=$checkOutDate, " +
                "voyagersCount=$voyagersCount,adultsCount=$adultsCount, childrenAges=$childrenAges)"

        companion object {
            /**
             * This is a Long because LocalDate.plusDays takes a long, and the check-out default
             * adds 1L to it.
             */
            const val SEVEN_DAYS = 7L
        }
    }

    data class OpenHotelMap(
        val hotelGeoId: String,
        val latitude: Double,
        val longitude: Double
    ) : UserSpaceSolutionOutput {
        override fun toString(): String =
            "OpenHotelMap(hotelGeoId='$hotelGeoId', latitude=$latitude, longitude=$longitude)"
    }

    /**
     * A data object gets equality by type and a toString that is just its name, so it needs no
     * override.
     */
    data object OnBubbleNewOrderClick : UserSpaceSolutionOutput

    data object OnAviaCardBookAgainClick : UserSpaceSolutionOutput

    data class BusBookAgain(
        val departureId: Long,
        val departureName: String,
        val arrivalId: Long,
        val arrivalName: String,
        val date: LocalDate?,
        val passengersCount: Int
    ) : UserSpaceSolutionOutput
}

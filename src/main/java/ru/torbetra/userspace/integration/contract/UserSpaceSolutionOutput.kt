/*
 * Closed set of results the user space hands back to its host, grouped by product (hotel, bus and
 * avia actions) plus a bare deep link; since every level is sealed, a when over them can be
 * exhaustive without an else branch.
 */
package ru.torbetra.userspace.integration.contract

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

sealed interface UserSpaceSolutionOutput {

    sealed interface Hotel : UserSpaceSolutionOutput {

        /**
         * Inline value class: it wraps a single value, usually without a separate object at
         * runtime.
         */
        @JvmInline
        value class OpenTextReviewCreation(val orderNumber: String): Hotel

        @JvmInline
        value class OpenVideoReviewCreation(val hotelGeoId: NonEmptyString): Hotel

        data class OpenMap(
            val hotelGeoId: NonEmptyString,
            val latitude: Double,
            val longitude: Double
        ): Hotel

        data class OpenDetails(
            val hotelGeoId: NonEmptyString,
            val voyagersCount: Int,
            val checkInDate: LocalDate,
            val checkOutDate: LocalDate,
            val adultsCount: Int,
            val childrenAges: List<Int>
        ): Hotel

    }

    sealed interface Bus : UserSpaceSolutionOutput {

        /**
         * Of these search fields only date may be null.
         */
        data class OpenSearch(
            val departureId: Long,
            val departureName: String,
            val arrivalId: Long,
            val arrivalName: String,
            val date: LocalDate?,
            val passengersCount: Int
        ) : Bus

    }

    sealed interface Avia : UserSpaceSolutionOutput {
        /**
         * Takes no parameters, so one shared instance serves every emission.
         */
        data object OpenSearch : Avia
    }

    @JvmInline
    value class OpenDeepLink(val link: NonEmptyString) : UserSpaceSolutionOutput
}

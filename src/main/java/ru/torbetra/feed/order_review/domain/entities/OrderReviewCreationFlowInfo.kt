/*
 * Holds the data that a three-step review creation flow for a hotel order needs, grouped by step
 * under one hotel geo id. FirstStep carries the stay details and the starting rating. SecondStep
 * offers optional trip-kind and guest-lineup choices. ThirdStep carries the user name, an
 * agreement address and word-count hint thresholds. The primary constructor is private, so in the
 * code here the only instance is the mock that the companion object builds.
 */
package ru.torbetra.feed.order_review.domain.entities

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList

data class OrderReviewCreationFlowInfo(
    val hotelGeoId: HotelGeoId,
    val firstStep: FirstStep,
    val secondStep: SecondStep,
    val thirdStep: ThirdStep
) {
    data class FirstStep(
        val hotelName: String,
        val checkInDateTime: ZonedDateTime,
        val checkOutDateTime: ZonedDateTime,
        val numberOfGuests: Int,
        val rating: OrderReviewRatingValue
    )

    /**
     * Each list is either null or holds at least one entry, because NonEmptyList cannot be empty,
     * so a consumer checks for null rather than for emptiness.
     */
    data class SecondStep(
        val tripKinds: NonEmptyList<TripKind>?,
        val guestsLineups: NonEmptyList<GuestsLineup>?
    ) {
        /**
         * The key is the typed identifier and text is the label shown beside it, so two entries
         * can share a label only if they differ by key or vice versa.
         */
        data class TripKind(
            val key: TripKindKey,
            val text: String
        )

        data class GuestsLineup(
            val key: GuestsLineupKey,
            val text: String
        )
    }

    data class ThirdStep(
        val userName: String,
        val userAgreementUrl: String,
        val positiveThresholds: List<Threshold>,
        val negativeThresholds: List<Threshold>
    ) {
        /**
         * Pairs a word count with a hint text; in the mock each list rises from wordsCount 0
         * through 5, 10 and 15, one message per step.
         */
        data class Threshold(
            val wordsCount: Int,
            val text: String
        )
    }

    companion object {
        /**
         * Built eagerly once, when the companion object is first initialised, so every reader gets
         * the same instance and the same timestamps.
         */
        val mock: OrderReviewCreationFlowInfo = createMock()

        private fun createMock(): OrderReviewCreationFlowInfo {
            val hotelGeoId = HotelGeoId("")

            // Both times come from ZonedDateTime.now() at mock creation and use the system default
            // zone, so they differ from run to run.
            val checkInDateTime = ZonedDateTime.now()
            val checkOutDateTime = ZonedDateTime.now()
            val rating = OrderReviewRatingValue.default()
            val firstStep = FirstStep(
                /* hotelName */ "Отель Radisson Slavyanskaya Hotel & Business Center, Moscow",
                /* checkInDateTime */ checkInDateTime,
                /* checkOutDateTime */ checkOutDateTime,
                /* numberOfGuests */ 2,
                /* rating */ rating
            )

            // toNonEmptyList converts the literal list into the NonEmptyList type that SecondStep
            // requires; this list is non-empty by construction.
            val tripKinds = listOf(
                SecondStep.TripKind(
                    /* key */ TripKindKey("vacation"),
                    /* text */ "Отпуск"
                ),
                SecondStep.TripKind(
                    /* key */ TripKindKey("business"),
                    /* text */ "Командировка"
                )
            ).toNonEmptyList()

            val guestsLineups = listOf(
                SecondStep.GuestsLineup(
                    /* key */ GuestsLineupKey("single"),
                    /* text */ "В одиночку"
                ),
                SecondStep.GuestsLineup(
                    /* key */ GuestsLineupKey("couple"),
                    /* text */ "Пара"
                ),
                SecondStep.GuestsLineup(
                    /* key */ GuestsLineupKey("group"),
                    /* text */ "Компания"
                ),
            ).toNonEmptyList()

            val secondStep = SecondStep(
                /* tripKinds */ tripKinds,
                /* guestsLineups */ guestsLineups
            )

            val positiveThresholds = listOf(
                ThirdStep.Threshold(0, "Напишите пару слов"),
                ThirdStep.Threshold(5, "Может вам понравилось что-то ещё?"),
                ThirdStep.Threshold(10, "Добавьте дополнительной информации"),
                ThirdStep.Threshold(15, "Спасибо, это будет полезно!")
            )

            val negativeThresholds = listOf(
                ThirdStep.Threshold(0, "Напишите пару слов"),
                ThirdStep.Threshold(5, "Может вам понравилось что-то ещё?"),
                ThirdStep.Threshold(10, "Добавьте дополнительной информации"),
                ThirdStep.Threshold(15, "Спасибо, это будет полезно!")
            )

            val thirdStep = ThirdStep(
                /* userName */ "Иван",
                /* userAgreementUrl */ "https://agreement.example",
                /* positiveThresholds */ positiveThresholds,
                /* negativeThresholds */ negativeThresholds
            )

            return OrderReviewCreationFlowInfo(
                /* hotelGeoId */ hotelGeoId,
                /* firstStep */ firstStep,
                /* secondStep */ secondStep,
                /* thirdStep */ thirdStep
            )
        }
    }
}

/*
 * Sealed set of trip ratings per transport kind, each giving a nullable total and an average: Bus
 * stores it, Avia copies total, Train computes it.
 */
package ru.torbetra.feed.ratings.domain.models

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

sealed class Rating(open val total: RatingValue?) {

    abstract val average: RatingValue?

    /** Для авиа средняя оценка совпадает с общей, дополнительных оценок нет */
    data class Avia(override val total: RatingValue?) : Rating(total) {
        override val average: RatingValue? = total
    }

    data class Bus(
        override val average: RatingValue?,
        override val total: RatingValue?,
        val bus: RatingValue?,
        val driver: RatingValue?
    ) : Rating(total)

    data class Train(
        override val total: RatingValue?,
        val staff: RatingValue?,
        val furniture: RatingValue?,
        val toilet: RatingValue?,
        val sockets: RatingValue?,
        val temperature: RatingValue?
    ) : Rating(total) {

        override val average: RatingValue?
            get() {
                // Nulls are dropped, so only the scores present count; if all are null the list is
                // empty and its average is NaN.
                val ratings = listOfNotNull(total, staff, furniture, toilet, sockets, temperature)
                // For example, total 4 and staff 5 with the rest null give 4.5.
                val ratingsAverage = ratings.map { it.value.toDouble() }.average()
                return RatingValue.createOrNull(ratingsAverage)
            }
    }
}

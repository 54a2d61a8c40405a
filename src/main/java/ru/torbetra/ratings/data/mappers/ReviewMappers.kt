/*
 * Maps the avia and bus review responses to domain reviews, formatting their dates.
 */
package ru.torbetra.ratings.data.mappers

import ru.torbetra.ratings.data.api.AviaReviewDto
import ru.torbetra.ratings.data.api.BusReviewDto
import ru.torbetra.ratings.domain.models.Review

/**
 * Separate interfaces per source let provideRepo receive each mapper on its own.
 */
internal interface AviaReviewMapper {
    fun map(dto: AviaReviewDto): Review
}

internal interface BusReviewMapper {
    fun map(dto: BusReviewDto): Review
}

internal class AviaReviewMapperImpl(private val dateFormatter: ReviewDateFormatter) : AviaReviewMapper {

    /**
     * A null rating becomes 0.0, and a null comment or city becomes an empty string. Each date
     * goes through the formatter, where a null or empty date gives an empty string. An author that
     * is null or blank, such as "  ", becomes a null reviewer.
     */
    override fun map(dto: AviaReviewDto): Review = Review(
        rating = dto.rating ?: 0.0,
        text = dto.comment.orEmpty(),
        from = dto.departureCity.orEmpty(),
        to = dto.arrivalCity.orEmpty(),
        tripDate = dateFormatter.format(dto.flightDate),
        reviewDate = dateFormatter.format(dto.reviewDate),
        reviewer = dto.author?.takeIf { it.isNotBlank() },
    )
}

internal class BusReviewMapperImpl(private val dateFormatter: ReviewDateFormatter) : BusReviewMapper {

    /**
     * Uses the same defaults as the avia mapper; the only difference is that the trip date is read
     * from tripDate instead of flightDate.
     */
    override fun map(dto: BusReviewDto): Review = Review(
        rating = dto.rating ?: 0.0,
        text = dto.comment.orEmpty(),
        from = dto.departureCity.orEmpty(),
        to = dto.arrivalCity.orEmpty(),
        tripDate = dateFormatter.format(dto.tripDate),
        reviewDate = dateFormatter.format(dto.reviewDate),
        reviewer = dto.author?.takeIf { it.isNotBlank() },
    )
}

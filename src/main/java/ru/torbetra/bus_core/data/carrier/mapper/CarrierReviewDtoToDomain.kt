/*
 * Turns one review of a carrier from the API record into the domain CarrierReview, field by field.
 */
package ru.torbetra.bus_core.data.carrier.mapper

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewDto
import ru.torbetra.bus_core.api.route.Mapper
import ru.torbetra.bus_core.domain.carrier.CarrierReview

class CarrierReviewDtoToDomain : Mapper<CarrierReviewDto, CarrierReview>() {
    /**
     * The author, text, rating and date are copied as they are, with no reformatting.
     */
    override fun map(from: CarrierReviewDto): CarrierReview =
        CarrierReview(author = from.author, text = from.text, rating = from.rating, date = from.date)
}

/*
 * Holds one hotel's details as a single immutable value, combining name and address, check-in and
 * check-out times, images, description, ratings, labels, location, deposits and amenities.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

import org.threeten.bp.LocalTime
import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.HotelType

/**
 * Nullable fields may be absent and lists may be empty; the times are LocalTime values, so they
 * carry no date or time zone.
 */
data class HotelDetails(
    val name: String,
    val address: String,
    val hotelType: HotelType?,
    val checkInTime: LocalTime?,
    val checkOutTime: LocalTime?,
    val checkInUntilTime: LocalTime?,
    val images: List<HotelImage>,
    val description: HotelDescription,
    val feedbackRating: FeedbackRating?,
    val starRating: StarRating?,
    val labels: List<OfferLabel>,
    val location: Location,
    val localityName: String,
    val deposits: List<HotelDeposit>,
    val amenities: HotelAmenities
)

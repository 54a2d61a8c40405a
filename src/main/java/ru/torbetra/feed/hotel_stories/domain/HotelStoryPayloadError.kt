/*
 * Payload loading failures: either a wrapped CommonError or the object
 * UserDoesNotMeetUgcRequirements.
 */
package ru.torbetra.feed.hotel_stories.domain

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

sealed interface HotelStoryPayloadError {

    data class Common(val error: CommonError): HotelStoryPayloadError

    object UserDoesNotMeetUgcRequirements: HotelStoryPayloadError
}

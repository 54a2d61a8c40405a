/*
 * Wraps a shared CommonError so it can be reported as a HotelDetailsError.
 */
package ru.torbetra.feed.details.hotels.domain

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

data class HotelDetailsCommonError(
    val value: CommonError,
) : HotelDetailsError

/*
 * Wraps a CommonError in a Serializable value so the error fragment can receive it through its
 * argument Bundle.
 */
package ru.torbetra.feed.hotel_stories.presentation.error

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

@JvmInline
value class HotelStoriesErrorScreenConfig(
    val commonError: CommonError,
) : Serializable

/*
 * A header between the hotel offers of a page.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

data class HotelHeader(
    val text: NonEmptyString?,
) : HotelElement()

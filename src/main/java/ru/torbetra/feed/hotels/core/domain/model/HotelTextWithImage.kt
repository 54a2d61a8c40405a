/*
 * A HotelElement that holds only optional non-empty text, null when absent.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

internal data class HotelTextWithImage(
    val text: NonEmptyString?,
) : HotelElement()

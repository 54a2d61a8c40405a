/*
 * Inline wrapper giving filters a typed, non-empty string key.
 */
package ru.torbetra.feed.details.hotels.domain.filter

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class FilterId(val value: NonEmptyString)

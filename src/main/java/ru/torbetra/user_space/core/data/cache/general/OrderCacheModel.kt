/*
 * Cached API model returned to callers, with its save time in epoch seconds, zone id and locale
 * tag.
 */
package ru.torbetra.user_space.core.data.cache.general

import ru.torbetra.foundation.models.NonEmptyString

data class OrderCacheModel<T>(
    val lastUpdateTimestamp: Long,
    val timeZone: NonEmptyString,
    val localeTag: NonEmptyString,
    val apiModel: T
)

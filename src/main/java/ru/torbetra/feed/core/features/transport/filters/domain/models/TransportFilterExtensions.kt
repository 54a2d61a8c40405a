package ru.torbetra.feed.core.features.transport.filters.domain.models

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter

/**
 * zone offset, using in filters
 */
val ValuesRangeFilter<ZonedDateTime, *>.zoneOffset: ZoneOffset
    get() = availableRange.start.offset

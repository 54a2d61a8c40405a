/*
 * Ranges that stand for "no values": each holds a single, neutral point.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * 1970-01-01T00:00Z at UTC, the single point of emptyZonedDateTimeRange.
 */
val zonedDateTimeEpochStart: ZonedDateTime = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC)

/**
 * Empty in meaning only: because start equals endInclusive, contains(0.0) is true and isEmpty() is
 * false, and the same holds for every range in this file.
 */
val emptyDoubleRange: ClosedRange<Double> = 0.0..0.0

val emptyDurationRange: ClosedRange<Duration> = Duration.ZERO..Duration.ZERO

/**
 * A single point at the lowest rating value.
 */
val emptyRatingValueRange: ClosedRange<RatingValue> = RatingValue.min..RatingValue.min

val emptyZonedDateTimeRange: ClosedRange<ZonedDateTime> = zonedDateTimeEpochStart..zonedDateTimeEpochStart

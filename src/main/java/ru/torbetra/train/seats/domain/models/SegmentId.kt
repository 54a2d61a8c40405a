/*
 * Wraps a segment identifier string in a serializable inline value class.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

@JvmInline
value class SegmentId(val value: String) : Serializable

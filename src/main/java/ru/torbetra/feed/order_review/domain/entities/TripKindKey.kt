/*
 * Wraps a trip kind identifier string in a distinct type.
 */
package ru.torbetra.feed.order_review.domain.entities

@JvmInline
value class TripKindKey(val value: String)

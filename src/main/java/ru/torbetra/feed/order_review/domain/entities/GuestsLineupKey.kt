/*
 * Typed string key for a lineup answer, unwrapped to plain text when a review is sent.
 */
package ru.torbetra.feed.order_review.domain.entities

@JvmInline
value class GuestsLineupKey(val value: String)

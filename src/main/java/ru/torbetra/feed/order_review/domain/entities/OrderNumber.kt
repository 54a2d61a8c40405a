/*
 * Typed order number string, used for loading flow info and unwrapped when sending.
 */
package ru.torbetra.feed.order_review.domain.entities

@JvmInline
value class OrderNumber(val value: String)

/*
 * Wraps a transfer distance Int in a typed value class.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

@JvmInline
value class TransferDistance(
    val value: Int,
)

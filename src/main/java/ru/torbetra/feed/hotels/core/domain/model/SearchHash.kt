/*
 * The server's key of one search, sent back with every further page of it.
 */
package ru.torbetra.feed.hotels.core.domain.model

@JvmInline
value class SearchHash(val value: String)

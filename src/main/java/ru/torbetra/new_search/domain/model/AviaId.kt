/*
 * Wraps a String id in its own type so other ids can't be passed in its place.
 */
package ru.torbetra.new_search.domain.model

@JvmInline
value class AviaId(val value: String)

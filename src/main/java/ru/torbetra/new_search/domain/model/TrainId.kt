/*
 * Wraps a train identifier string in a distinct type.
 */
package ru.torbetra.new_search.domain.model

@JvmInline
value class TrainId(val value: String)

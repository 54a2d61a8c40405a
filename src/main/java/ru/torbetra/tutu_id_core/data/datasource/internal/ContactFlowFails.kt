/*
 * Failures of a contact flow whose state is lost.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

/** Thrown when a flow finished but its contact was never stored. */
fun emptyContactFail(): Nothing = throw IllegalStateException("The contact of the flow is empty")

/*
 * A validated log with the moment it was handed to the library; the moment also identifies the
 * record when it waits in the failed-log store.
 */
package ru.torbetra.telemetry.domain.models.log

import org.threeten.bp.Instant

internal data class InternalLog(
    val log: ValidatedLog,
    val ts: Instant,
)

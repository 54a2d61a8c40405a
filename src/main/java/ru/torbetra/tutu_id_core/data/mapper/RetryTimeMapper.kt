/*
 * Turns the server's 'retry after N seconds' into the time (ms) when a retry is allowed.
 */
package ru.torbetra.tutu_id_core.data.mapper

interface RetryTimeMapper {
    fun map(retryAfterSeconds: Long?): Long?
}

/*
 * Abstracts where the time zone comes from, so callers can take any implementation.
 */
package ru.torbetra.user_space.core.data.source

import java.util.TimeZone

interface TimeZoneProvider {
    fun provide(): TimeZone
}

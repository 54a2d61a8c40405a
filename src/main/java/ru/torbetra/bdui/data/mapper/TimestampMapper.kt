/*
 * Turns the back end's timestamps (seconds since the epoch, UTC) into local date-times in UTC.
 */
package ru.torbetra.bdui.data.mapper

import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TimestampMapper @Inject constructor() {

    fun map(epochSeconds: Int): LocalDateTime =
        LocalDateTime.ofEpochSecond(epochSeconds.toLong(), 0, ZoneOffset.UTC)
}

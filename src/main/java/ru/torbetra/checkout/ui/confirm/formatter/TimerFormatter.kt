package ru.torbetra.checkout.ui.confirm.formatter

import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Duration

/** Writes the booking time left as mm:ss, or h:mm:ss from an hour on; a time past zero shows as zero. */
class TimerFormatter @Inject constructor() {

    fun format(duration: Duration): String {
        val totalSeconds = duration.seconds.coerceAtLeast(0)
        val hours = totalSeconds / SECONDS_IN_HOUR
        val minutes = totalSeconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE
        val seconds = totalSeconds % SECONDS_IN_MINUTE
        return if (hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
        }
    }

    private companion object {
        const val SECONDS_IN_MINUTE = 60L
        const val SECONDS_IN_HOUR = 3600L
    }
}

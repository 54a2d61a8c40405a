/*
 * Runs a one-second countdown over a booking duration, reporting each remaining time as a Duration
 * and then invoking the finish callback.
 */
package ru.torbetra.checkout.ui.feature.booking_timer

import android.os.CountDownTimer
import org.threeten.bp.Duration

class BookingCountDownTimer(
    duration: Duration,
    private val onTickListener: (Duration) -> Unit,
    private val onFinishListener: () -> Unit
) : CountDownTimer(duration.toMillis(), ONE_SECOND) {

    init {
        // Constructing the timer starts the countdown, so callers need no separate start call.
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        val duration = Duration.ofMillis(millisUntilFinished)
        onTickListener(duration)
    }

    override fun onFinish() {
        onFinishListener()
    }

    private companion object {
        private const val ONE_SECOND = 1000L
    }
}

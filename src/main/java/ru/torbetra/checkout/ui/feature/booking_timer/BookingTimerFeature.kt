/*
 * Runs a booking countdown. It reads the booking deadline from the repository, subtracts the time
 * provider's current millis, and keeps a countdown timer whose ticks set Running and whose finish
 * sets Disabled and sends an expiry event. Rebooking sets Rebooking, then restarts the countdown
 * from the returned deadline or maps the cart error into an error event. The timer field is shared
 * by start, stop and onClose.
 */
package ru.torbetra.checkout.ui.feature.booking_timer

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.provider.TimeProvider
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class BookingTimerFeature @Inject constructor(
    private val repo: BookingTimerRepo,
    private val timeProvider: TimeProvider,
) : MviFeature<BookingTimerFeatureState, BookingTimerFeatureEvent>(
    initialState = BookingTimerFeatureState.Checking,
),
    BookingTimerFeatureIntents {

    /**
     * Current countdown; null before the first start, after stopBookingTimer and after onClose.
     */
    private var timer: BookingCountDownTimer? = null

    override fun startBookingTimer() = intent {
        // A Left result carries the deadline; a Right result is ignored, so the state is left as
        // it was.
        repo.getBookingUntilTime().leftOrNull?.let { bookingUntil ->
            checkAndStartBookingTimer(bookingUntil)
        }
    }

    override fun stopBookingTimer() = intent {
        stopTimer()
    }

    override fun rebook() = intent {
        reduce { BookingTimerFeatureState.Rebooking }
        // Left carries the new deadline, Right a CartError.
        when (val result = repo.rebook()) {
            is Either.Left -> {
                // If the new deadline has already passed, OnBookingTimeExpired is sent before
                // Success.
                checkAndStartBookingTimer(result.value.bookingUntil)
                sendEvent(BookingTimerFeatureEvent.OnRebookResult.Success)
            }

            is Either.Right -> {
                reduce { BookingTimerFeatureState.Disabled }
                // Missing cart or cart item becomes GeneralError.Unknown; General passes its own
                // GeneralError through.
                val error = when (val err = result.value) {
                    is CartError.CartNotExist, is CartError.CartItemDoesNotExist -> GeneralError.Unknown
                    is CartError.General -> err.value
                }
                sendEvent(BookingTimerFeatureEvent.OnRebookResult.Error(error))
            }
        }
    }

    override fun onClose() {
        stopTimer()
        super.onClose()
    }

    /**
     * A null deadline disables the feature. Otherwise the remaining time is the deadline minus
     * now: a deadline 10000 ms ahead starts a 10 s countdown, while 0 or less sends expiry and
     * leaves the state unchanged.
     */
    private suspend fun checkAndStartBookingTimer(bookingUntil: ZonedDateTime?) {
        if (bookingUntil == null) {
            reduce { BookingTimerFeatureState.Disabled }
            return
        }
        val bookingUntilMillis = bookingUntil.toInstant()?.toEpochMilli() ?: run {
            reduce { BookingTimerFeatureState.Disabled }
            return
        }
        val bookingTimerMillis = bookingUntilMillis - timeProvider.currentTimeMillis
        if (bookingTimerMillis > 0) startTimer(Duration.ofMillis(bookingTimerMillis))
        else notifyAboutExpiredBooking()
    }

    private suspend fun notifyAboutExpiredBooking() {
        sendEvent(BookingTimerFeatureEvent.OnBookingTimeExpired)
    }

    /**
     * The tick and finish callbacks come back into the feature as intents.
     */
    private fun startTimer(duration: Duration) {
        stopTimer()
        timer = BookingCountDownTimer(
            duration = duration,
            onTickListener = ::handleTimerTick,
            onFinishListener = ::handleTimerFinished,
        )
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Each tick publishes the remaining duration as Running.
     */
    fun handleTimerTick(untilFinished: Duration) = intent {
        reduce { BookingTimerFeatureState.Running(untilFinished) }
    }

    fun handleTimerFinished() = intent {
        reduce { BookingTimerFeatureState.Disabled }
        sendEvent(BookingTimerFeatureEvent.OnBookingTimeExpired)
    }
}

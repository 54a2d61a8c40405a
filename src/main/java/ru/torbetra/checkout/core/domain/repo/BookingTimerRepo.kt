/*
 * Exposes the time until which a booking is held, as a zoned date-time, and a rebook call that
 * returns RebookSuccess or a CartError.
 */
package ru.torbetra.checkout.core.domain.repo

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.RebookSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface BookingTimerRepo {

    suspend fun getBookingUntilTime(): Either<ZonedDateTime?, GeneralError>

    suspend fun rebook(): Either<RebookSuccess, CartError>
}

/*
 * Internal outcome of a booking-until request, as Either with the error type first.
 */
package ru.torbetra.checkout.core.domain.models.result

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

internal typealias BookingUntilResult = Either<BookingUntilError, BookingUntilSuccess>

internal typealias BookingUntilSuccess = ZonedDateTime?

internal typealias BookingUntilError = GeneralError

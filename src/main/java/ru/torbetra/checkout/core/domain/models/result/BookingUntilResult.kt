/*
 * Internal outcome of a booking-until request, as Either with the error type first.
 */
package ru.torbetra.checkout.core.domain.models.result

internal typealias BookingUntilResult = Either<BookingUntilError, BookingUntilSuccess>

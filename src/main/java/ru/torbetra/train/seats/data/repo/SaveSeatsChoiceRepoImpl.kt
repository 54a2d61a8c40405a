/*
 * Sends the passengers' seat choice for one car, segment and coupe type to the seats API. It
 * returns the offer pack id from the response, or a SaveSeatsChoiceError if the call fails. The
 * request is built before the try, so an exception from the request mapper reaches the caller
 * instead of becoming an error value.
 */
package ru.torbetra.train.seats.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.data.SeatsApi
import ru.torbetra.train.seats.data.errors.SaveSeatsChoiceError
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceErrorMapper
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceRequestMapper
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.domain.models.SegmentId
import ru.torbetra.train.seats.domain.repo.SaveSeatsChoiceRepo

import timber.log.Timber

internal class SaveSeatsChoiceRepoImpl @Inject constructor(
  private val api: SeatsApi,
  private val requestMapper: SaveSeatsChoiceRequestMapper,
  private val errorMapper: SaveSeatsChoiceErrorMapper
) : SaveSeatsChoiceRepo {

  override suspend fun saveSeats(
    seatsWithPassengers: List<Pair<SeatNumber, PassengerType>>,
    carNumber: String,
    offerId: String,
    segmentId: SegmentId,
    chosenCoupeType: CoupeType?
  ): Either<String, SaveSeatsChoiceError> {
    val request = requestMapper.map(
      seatsWithPassengers,
      carNumber,
      segmentId.value,
      chosenCoupeType
    )

    // Left carries the successful offerPackId and Right carries the error, as the return type
    // Either<String, SaveSeatsChoiceError> declares.
    return try {
      val response = api.saveSeatsChoice(
        offerId = offerId,
        request = request
      ).let { Either.Left<String, SaveSeatsChoiceError>(it.offerPackId) }
      response
    } catch (error: Throwable) {
      // Any throwable from the API call is mapped to a domain error, logged at debug level and
      // wrapped as Right.
      errorMapper.map(error).also { Timber.d(it) }.let { Either.Right(it) }
    }
  }
}

/*
 * Fetches the trip details for an offer and returns the mapped Trip as Left, or a TripDetailsError
 * as Right.
 */
package ru.torbetra.train.seats.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.data.SeatsApi
import ru.torbetra.train.seats.data.errors.TripDetailsError
import ru.torbetra.train.seats.data.mappers.TripDetailsErrorMapper
import ru.torbetra.train.seats.data.mappers.TripResponseMapper
import ru.torbetra.train.seats.domain.models.Trip
import ru.torbetra.train.seats.domain.repo.TripDetailsRepo

import timber.log.Timber

internal class TripDetailsRepoImpl @Inject constructor(
  private val api: SeatsApi,
  private val mapper: TripResponseMapper,
  private val errorMapper: TripDetailsErrorMapper
) : TripDetailsRepo {

  override suspend fun getTripDetails(offerId: String): Either<Trip, TripDetailsError> {
    return try {
      // Both the request and the mapping are inside the try. A dictionary id that
      // TripResponseMapper cannot resolve therefore becomes a mapped error rather than a thrown
      // exception.
      val response = api.getTripDetails(offerId)
      Either.Left(mapper.map(response))
    } catch (error: Throwable) {
      errorMapper.map(error).also { Timber.d(it) }.let { Either.Right(it) }
    }
  }
}

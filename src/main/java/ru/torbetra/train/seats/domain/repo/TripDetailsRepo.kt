/*
 * Loads the Trip for an offer id, returning either the Trip or a TripDetailsError.
 */
package ru.torbetra.train.seats.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.data.errors.TripDetailsError
import ru.torbetra.train.seats.domain.models.Trip

interface TripDetailsRepo {

    suspend fun getTripDetails(offerId: String): Either<Trip, TripDetailsError>
}

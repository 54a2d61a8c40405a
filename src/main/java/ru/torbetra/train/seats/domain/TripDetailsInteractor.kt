/*
 * Loads trip details for an offer id by delegating straight to the trip details repository and
 * passing its Either of trip or error through unchanged.
 */
package ru.torbetra.train.seats.domain

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.data.errors.TripDetailsError
import ru.torbetra.train.seats.domain.models.Trip
import ru.torbetra.train.seats.domain.repo.TripDetailsRepo

@ScreenScope
class TripDetailsInteractor @Inject constructor(
    private val repo: TripDetailsRepo
) {

    suspend operator fun invoke(offerId: String): Either<Trip, TripDetailsError>
        = repo.getTripDetails(offerId)
}

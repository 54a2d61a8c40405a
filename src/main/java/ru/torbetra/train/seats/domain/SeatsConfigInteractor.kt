/*
 * Fetches the seat configuration from the repository on every call and adds no caching of its own.
 */
package ru.torbetra.train.seats.domain

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.SeatsConfig
import ru.torbetra.train.seats.domain.repo.SeatsConfigRepo

@ScreenScope
class SeatsConfigInteractor @Inject constructor(
    private val seatsConfigRepo: SeatsConfigRepo
) {

    suspend operator fun invoke(): SeatsConfig = seatsConfigRepo.getConfig()
}

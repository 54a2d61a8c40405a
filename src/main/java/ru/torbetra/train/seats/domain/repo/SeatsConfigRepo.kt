/*
 * Supplies the SeatsConfig through a single suspending call.
 */
package ru.torbetra.train.seats.domain.repo

import ru.torbetra.train.seats.domain.models.SeatsConfig

interface SeatsConfigRepo {

    suspend fun getConfig(): SeatsConfig
}

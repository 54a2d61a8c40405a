/*
 * Loads the seats configuration from the API and maps it to the domain model. If the request
 * throws, it returns SeatsConfig.DEFAULT.
 */
package ru.torbetra.train.seats.data.repo

import javax.inject.Inject

import ru.torbetra.train.seats.data.SeatsApi
import ru.torbetra.train.seats.data.mappers.SeatsConfigMapper
import ru.torbetra.train.seats.domain.models.SeatsConfig
import ru.torbetra.train.seats.domain.repo.SeatsConfigRepo

import timber.log.Timber

internal class SeatsConfigRepoImpl @Inject constructor(
  private val api: SeatsApi,
  private val mapper: SeatsConfigMapper
) : SeatsConfigRepo {
  override suspend fun getConfig(): SeatsConfig {
    val response = try {
      api.getConfig()
    } catch (error: Throwable) {
      // Fall back to the default config when the request fails
      Timber.d(error)
      return SeatsConfig.DEFAULT
    }
    // Only the network call is guarded, so an exception from the mapper still reaches the caller.
    return mapper.map(response)
  }
}

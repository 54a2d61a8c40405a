/*
 * Wraps the response's maxSeats value in a domain SeatsConfig, and copies nothing else.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.SeatsConfigResponse
import ru.torbetra.train.seats.domain.models.SeatsConfig

@ScreenScope
class SeatsConfigMapper @Inject constructor() {

    fun map(response: SeatsConfigResponse): SeatsConfig =
        SeatsConfig(response.maxSeats)
}

/*
 * What the hotel description screen takes from its flow: the channel for its outputs.
 */
package ru.torbetra.feed.details.hotels.presentation.description

import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class HotelDescriptionScreenDependencies @Inject constructor(
    @Named("HotelDescriptionScreenIO") val inputOutput: SolutionScreenInputOutput<Any, HotelDescriptionScreenOutput>,
)

/*
 * Injects the channel the error fragment uses to emit Close and Refresh; the input side of that
 * channel carries Unit.
 */
package ru.torbetra.feed.hotel_stories.presentation.error

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class HotelStoriesErrorScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<HotelStoriesErrorScreenInput, HotelStoriesErrorScreenOutput>,
)

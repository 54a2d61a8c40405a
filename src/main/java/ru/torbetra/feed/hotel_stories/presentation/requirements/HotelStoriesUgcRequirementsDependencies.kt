/*
 * Holds the channel the requirements sheet sends its outputs through; its input type is Unit, so
 * it receives nothing.
 */
package ru.torbetra.feed.hotel_stories.presentation.requirements

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class HotelStoriesUgcRequirementsDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>,
)

/*
 * Groups the services the entry screen needs into one injectable object, so the screen component
 * can take them as a single Dagger dependency.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider

/**
 * Each public val becomes a binding the component can inject.
 */
class HotelStoriesEntryDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>,
    val hotelStoryPayloadRepo: HotelStoryPayloadRepo,
    val analytics: Analytics,
    val authDataProvider: AuthDataProvider
)

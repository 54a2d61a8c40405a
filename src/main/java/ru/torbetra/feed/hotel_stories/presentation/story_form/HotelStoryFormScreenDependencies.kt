/*
 * Gathers what the story form component needs from outside: the output channel, the category and
 * payload repositories, dispatchers, the advertising id and analytics. The component lists this
 * class as a dependency, so Dagger exposes its public properties as bindings in the screen graph.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class HotelStoryFormScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>,
    val hotelStoryCategoriesRepo: HotelStoryCategoriesRepo,
    val hotelStoryPayloadRepo: HotelStoryPayloadRepo,
    val dispatchersProvider: DispatchersProvider,
    val advertisingIdProvider: AdvertisingIdProvider,
    val analytics: Analytics,
)

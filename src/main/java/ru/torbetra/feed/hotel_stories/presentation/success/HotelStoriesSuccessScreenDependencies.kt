package ru.torbetra.feed.hotel_stories.presentation.success

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Зависимости экрана.
 */
class HotelStoriesSuccessScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesSuccessScreenOutput>,
    val analytics: Analytics
)

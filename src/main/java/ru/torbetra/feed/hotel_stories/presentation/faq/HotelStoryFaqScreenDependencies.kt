/*
 * Passes the screen's input/output channel into the component, so the view model can get it by
 * injection.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class HotelStoryFaqScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>,
)

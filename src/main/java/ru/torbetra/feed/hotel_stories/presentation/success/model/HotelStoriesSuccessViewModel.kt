/*
 * Turns the success screen's two user actions into screen outputs. Adding another story also sends
 * an analytics event and passes the config's story payload on, while closing emits Close alone.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.HotelStoriesSuccessAnalytics
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal class HotelStoriesSuccessViewModel @Inject constructor(
    private val config: HotelStoriesSuccessScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesSuccessScreenOutput>,
    private val analytics: HotelStoriesSuccessAnalytics
) : ViewModel() {

    fun onAddAnotherStoryClick() {
        // The analytics event goes out before the output is emitted. The payload handed on is the
        // one from the config this screen was built with.
        analytics.sendAddAnotherStoryEvent()
        inputOutput.output(
            output = HotelStoriesSuccessScreenOutput.AddNewStory(
                storyPayload = config.storyPayload
            )
        )
    }

    fun onClose() {
        inputOutput.output(
            output = HotelStoriesSuccessScreenOutput.Close
        )
    }

}

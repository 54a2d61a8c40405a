/*
 * Holds the promo screen's two user actions and turns each one into an output on the injected
 * input/output channel; only the start action also records an analytics event.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.HotelStoriesPromoAnalytics
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class HotelStoriesPromoViewModel @Inject constructor(
    private val config: HotelStoriesPromoScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>,
    private val analytics: HotelStoriesPromoAnalytics,
) : ViewModel() {

    /**
     * Analytics runs first, then Continue is emitted with the storyPayload from the config,
     * unchanged.
     */
    fun onStartClicked() {
        analytics.sendStartEvent()
        inputOutput.output(HotelStoriesPromoScreenOutput.Continue(config.storyPayload))
    }

    /**
     * Emits only Close, with no analytics; the fragment calls this on dialog cancel and on sheet
     * collapse.
     */
    fun onClose() {
        inputOutput.output(HotelStoriesPromoScreenOutput.Close)
    }
}

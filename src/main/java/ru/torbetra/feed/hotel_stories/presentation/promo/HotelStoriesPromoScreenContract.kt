/*
 * Gives the screen's input-output type, built from Unit and HotelStoriesPromoScreenOutput, one
 * injectable name.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal typealias HotelStoriesPromoScreenInputOutput =
        SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>

/*
 * Handles the hotel gallery screen's outputs inside the hotel-details flow. When the gallery
 * closes, it navigates back and, if the gallery was opened from the hotel screen, tells that
 * screen which image was last shown. To do that it holds a second input/output channel, the hotel
 * details screen's, alongside the gallery's own channel given to the base class.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenOutput
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class GalleryScreenCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope")
    coroutineScope: CoroutineScope,
    @Named("GalleryScreenIO")
    inputOutput: SolutionScreenInputOutput<Any, GalleryScreenOutput>,
    @Named("HotelDetailsScreenIONew")
    private val hotelDetailsScreenInputOutput: SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>
) : SolutionScreenCoordinatorDelegate<Any, GalleryScreenOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {

    override fun handleScreenOutput(
        output: GalleryScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit
    ) {
        when (output) {
            is GalleryScreenOutput.Close -> {
                // The back step runs first. The image number then goes straight through the hotel
                // screen's channel, not through the navigator.
                navigator.back()
                // Passes the last viewed image back to the hotel screen the gallery was opened from
                when (output.sourceScreenType) {
                    // Only a gallery opened from the HOTEL screen type sends currentImageNumber
                    // back. Every other source type just goes back with nothing passed.
                    HotelDetailsScreenType.HOTEL -> {
                        hotelDetailsScreenInputOutput.input(HotelDetailsScreenInput.OnGalleryScreenChanges(output.currentImageNumber))
                    }
                    else -> {}
                }
            }
        }
    }
}
